/*
 * Uses one class for several roles, with untyped fields whose meaning depends on the constructor
 * used. Built from a PDF string, text state, matrix and collection, it measures a text run:
 * `decodeText` turns font bytes into Unicode, `getCharWidths` and `measureWidth` derive widths
 * from glyph widths and text-state spacing, `getTotalWidth` caches the run width that
 * `getLineBounds` uses, and `computeAscent`/`computeDescent` push distances through the stored
 * matrix. The other constructors and the two setters fill the same fields for `build()`, which
 * assembles an `AdComponentImpl`. The static `updateLastSuccessfulRequestTime` writes the newest
 * successful timestamp to SQLite.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import checks.Requirements;
import collect.IndexedMap;
import factories.SizedFactory;
import geometry.LineSegment;
import pdf.ArrayObject;
import pdf.Defaults;
import pdf.Dictionary;
import pdf.Font;
import pdf.Name;
import pdf.PdfString;
import pdffont.CodeMap;
import pdffont.UnicodeMap;
import pdfrender.Matrix;
import pdfrender.TextState;
import pdfrender.Vector;
import runtime.Services;
import support.CodePoints;
import support.ModuleSlot;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Every method casts these Object fields to the type it expects. Measurement methods therefore
 * need an instance from the PDF constructor, and build() needs fields of the module types.
 */
public class TextRunMeasurer implements ComponentBuilder {
    public Object fontMatrix;
    public Object entries;
    public Object context;
    public Object style;
    public Object text;
    public Object transform;
    public Object cachedWidth;
    /**
     * Field initializers run before every constructor body, so tracker and cache always start as
     * empty IndexedMaps. requestOptions, measuredHeight and videoCallback start null.
     */
    public Object requestOptions, measuredHeight, tracker = new IndexedMap<>(), cache = new IndexedMap<>(), videoCallback;

    public TextRunMeasurer() {
        this.fontMatrix = new IndexedMap<>();
        this.entries = new IndexedMap<>();
    }
    public TextRunMeasurer(Context context, TimingConfig adTiming, com.google.android.gms.internal.ads.u_2 adsSettings, TaskSource adFormat, String signals, LoggerCallback loggerCallback) {
        this.context = context;
        this.style = adTiming;
        this.text = adsSettings;
        this.transform = adFormat;
        this.cachedWidth = signals;
        this.fontMatrix = loggerCallback;
        // Takes the settings store's current value once, at construction, rather than on each use.
        this.entries = Services.INSTANCE.settingsStore.current();
    }

    public TextRunMeasurer(ComponentGraph graph) {
        this.text = graph;
    }

    public TextRunMeasurer(WebViewHost host, WebView webView, String str, String name, com.google.android.gms.internal.ads.b5_2 token) {
        this.text = host;
        this.context = webView;
        this.entries = token;
        this.fontMatrix = name;
        this.transform = new ArrayList<>();
        this.style = new HashMap<>();
        this.cachedWidth = "";
    }

    /**
     * In this role, text is the run to measure, style the text state, transform the combined
     * matrix, and entries a copy of the collection.
     */
    public TextRunMeasurer(PdfString text, TextState style, Matrix transform, Collection collection) {
        this.context = null;
        this.cachedWidth = null;
        this.fontMatrix = null;
        this.text = text;
        // Stores the product with the text matrix, so later vector transforms use one matrix
        // instead of two.
        this.transform = transform.multiply(style.textMatrix);
        this.style = style;
        // Copies the collection, so later changes to the caller's collection are not seen here.
        this.entries = new ArrayList<>(collection);
        Dictionary s = style.font.dictionary;
        Name key = Name.FONT_MATRIX;
        double[] doubles;
        // Uses the font dictionary's FontMatrix array, converting each entry to a double, when
        // present; otherwise it uses the shared Defaults.FONT_MATRIX. Entry 0 later scales glyph
        // widths in getCharWidths.
        if (s.getArray(key) != null) {
            ArrayObject integers = style.font.dictionary.getArray(key);
            int numIntegers = integers.size();
            doubles = new double[numIntegers];
            for (int i1 = 0; i1 < numIntegers; i1++) {
                double dub = integers.getNumber(i1).value;
                doubles[i1] = dub;
            }
        } else {
            doubles = Defaults.FONT_MATRIX;
        }
        this.fontMatrix = doubles;
    }

    /**
     * Finds the largest timestamp among signals with status 2, then updates the stored
     * last_successful_request_time row. For (status 2, 100), (status 1, 500) and (status 2, 300),
     * it writes 300. With an empty list, or no status-2 signal with a positive timestamp, nothing
     * is written.
     */
    public static final void updateLastSuccessfulRequestTime(SQLiteDatabase database, ArrayList<OfflineSignal> list) {
        int size = list.size();
        long latest = 0L;
        for (int i = 0; i < size; i++) {
            OfflineSignal signal = list.get(i);
            if (signal.getStatus() == 2 && signal.getTimestamp() > latest) {
                latest = signal.getTimestamp();
            }
        }
        if (latest != 0L) {
            ContentValues values = new ContentValues();
            values.put("value", Long.valueOf(latest));
            database.update("offline_signal_statistics", values, "statistic_name = 'last_successful_request_time'",
                    null);
        }
    }

    @Override
    public ComponentBuilder setMonitor(MonitorConfig leakMonitor) {
        // Returns this so the setters can be chained before build().
        this.fontMatrix = leakMonitor;
        return this;
    }

    @Override
    public ComponentBuilder setBuildInfo(com.google.android.gms.internal.ads.h4_2 buildInfo) {
        this.entries = buildInfo;
        return this;
    }

    @Override
    public AdComponent build() {
        // Each of the four module fields goes through checkSet before it is cast into the
        // component. fontMatrix and entries are passed on without that step.
        Requirements.checkSet((RequestModule) this.context, RequestModule.class);
        Requirements.checkSet((ConfigModule) this.transform, ConfigModule.class);
        Requirements.checkSet((com.google.android.gms.internal.ads.t2_2) this.style, com.google.android.gms.internal.ads.t2_2.class);
        Requirements.checkSet((com.google.android.gms.internal.ads.i2_2) this.cachedWidth, com.google.android.gms.internal.ads.i2_2.class);
        // Maps fields to arguments: text is the graph, cachedWidth the i2_2, style the t2_2,
        // context the request module, transform the config module, fontMatrix the monitor and
        // entries the build info. The remaining modules are new instances built here.
        return new AdComponentImpl((ComponentGraph) this.text, (com.google.android.gms.internal.ads.i2_2) this.cachedWidth,
                (com.google.android.gms.internal.ads.t2_2) this.style, new ModuleSlot(3), new SizedFactory(3), new StateModule(0), new ViewModule(2),
                (RequestModule) this.context, (ConfigModule) this.transform, new JobModule(4), null, (MonitorConfig) this.fontMatrix,
                (com.google.android.gms.internal.ads.h4_2) this.entries);
    }

    /**
     * Transforms the points (0,0) and (0,distance) and returns the length of their difference, so
     * the matrix translation cancels out. With a matrix that doubles y, a distance of 5 gives 10.
     */
    public float computeAscent(float distance) {
        Vector origin = new Vector(0.0f, 0.0f, 1.0f);
        Vector bottom = new Vector(0.0f, distance, 1.0f);
        Matrix transform = (Matrix) this.transform;
        Vector transformedOrigin = origin.multiply(transform);
        return bottom.multiply(transform).subtract(transformedOrigin).length();
    }

    /**
     * Same as computeAscent, but along the x axis: (0,0) and (distance,0) are transformed and the
     * length of their difference is returned.
     */
    public float computeDescent(float distance) {
        Vector origin = new Vector(0.0f, 0.0f, 1.0f);
        Vector end = new Vector(distance, 0.0f, 1.0f);
        Matrix transform = (Matrix) this.transform;
        Vector transformedOrigin = origin.multiply(transform);
        return end.multiply(transform).subtract(transformedOrigin).length();
    }

    /**
     * There are two decoding paths. When the font has no unicodeMap but has a codeMap, bytes are
     * turned into character codes through chained range tables, and those codes are mapped through
     * glyphMap. Otherwise bytes are decoded by the font one or two at a time.
     */
    public String decodeText(PdfString text) {
        byte[] bytes = text.getBytes();
        TextState style = (TextState) this.style;
        Font fontData = style.font;
        int length = bytes.length;
        StringBuilder sb = new StringBuilder();
        UnicodeMap unicodeMap = fontData.unicodeMap;
        if (unicodeMap == null) {
            CodeMap codeMap = fontData.codeMap;
            if (codeMap != null) {
                StringBuilder sb2 = new StringBuilder();
                int offset = 0;
                while (true) {
                    // Each byte read adds one to offset and takes one from length, so offset +
                    // length, and thus end, stays equal to bytes.length. For 2 bytes: offsets 0
                    // and 1 give codes, and at offset 2 the loop returns.
                    int end = offset + length;
                    int range = 0;
                    int next;
                    int charIndex;
                    // Read bytes until a code without the continuation bit is found
                    while (true) {
                        if (offset >= end) {
                            next = offset;
                            charIndex = -1;
                            break;
                        }
                        next = offset + 1;
                        // Read next byte
                        int value = bytes[offset] & 255;
                        length--;
                        // The byte value, 0 to 255, indexes the current range table. Range 0 is
                        // where every new code starts.
                        charIndex = codeMap.ranges.get(range)[value];
                        if ((charIndex & 32768) == 0) {
                            break;
                        }
                        // A continuation entry selects the next table from its low 15 bits. For
                        // example, 32768 + 4 sends the next byte to table 4. Input that ends
                        // mid-sequence gives -1, so that partial code is dropped.
                        range = charIndex & 32767;
                        offset = next;
                    }
                    if (charIndex < 0) {
                        String decoded = sb2.toString();
                        for (int i = 0; i < decoded.length(); i++) {
                            char charCode = decoded.charAt(i);
                            // Codes whose glyph lookup is zero or negative add nothing to the
                            // result.
                            int unicodeChars = fontData.glyphMap.table.lookup(charCode);
                            if (unicodeChars > 0) {
                                sb.append(CodePoints.fromCode(unicodeChars));
                            }
                        }
                        return sb.toString();
                    }
                    sb2.append((char) charIndex);
                    offset = next;
                }
            }
        }
        // Decode one byte at a time, or two when one byte alone gives nothing
        int offset = 0;
        // If one byte decodes to null and another byte follows, the pair is tried and both bytes
        // are consumed even if the pair also fails. For 3 bytes where byte 0 fails alone, the next
        // try starts at offset 2.
        while (offset < length) {
            String str = fontData.decode(bytes, offset, 1);
            // Try 1 byte
            if (str == null) {
                // Try 2 bytes
                if (offset < length - 1) {
                    str = fontData.decode(bytes, offset, 2);
                    // Increase offset to skip the next byte
                    offset++;
                }
            }
            if (str != null) {
                sb.append(str);
            }
            offset++;
        }
        return sb.toString();
    }

    /**
     * Packs the UTF-16BE bytes of the string into an int, one byte per 8 bits. A single BMP
     * character gives its own char value, and "AB" gives 0x00410042. Only the last four bytes
     * survive the shifts, and an empty string gives 0.
     */
    public int utf16Checksum(String str) {
        try {
            byte[] bytes = str.getBytes("UTF-16BE");
            int checksum = 0;
            for (int i = 0; i < bytes.length - 1; i++) {
                // Convert to unsigned and shift the sum so far up by one byte
                checksum = (checksum + (bytes[i] & 0xff)) << 8;
            }
            if (bytes.length > 0) {
                checksum += (bytes[bytes.length - 1] & 0xff);
            }

            return checksum;
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
    }

    public float measureWidth(PdfString text, boolean hasSpace) {
        // With hasSpace true, the whole string is measured as one unit: (charSpacing + fontSize ×
        // glyph width + word spacing) × horizontalScaling. For charSpacing 1, fontSize 10, width
        // 0.5, no space and scaling 1, that gives 6. With false, each split unit is measured that
        // way and the results are summed.
        if (hasSpace) {
            float[] arr = getCharWidths(text, hasSpace);
            TextState style = (TextState) this.style;
            return (style.charSpacing + (style.fontSize * arr[0]) + arr[1]) * style.horizontalScaling;
        } else {
            float totalWidth = 0;
            PdfString[] chars = splitIntoChars(text);
            for (PdfString aChar : chars) {
                totalWidth += measureWidth(aChar, true);
            }
            return totalWidth;
        }
    }

    public float getSpaceWidth() {
        TextState charProps = (TextState) this.style;
        float f = charProps.rise;
        // A rise of zero gives 0 without a transform. Any other rise is measured as a transformed
        // vertical distance.
        if (f == 0) {
            return 0;
        }
        return computeAscent(f);
    }

    public float measureString(String str) {
        float ret = 0;
        for (int i = 0; i < str.length(); i++) {
            char aChar = str.charAt(i);
            TextState style = (TextState) this.style;
            // Font widths are divided by 1000 here, so a width of 500 at fontSize 12 adds 6 before
            // spacing and scaling.
            float w0 = style.font.getWidth(aChar) / 1000.0f;
            float f = 0;
            if (aChar == ' ') {
                // Word spacing applies to the space character
                f = style.wordSpacing;
            }
            ret += (style.charSpacing + (w0 * style.fontSize) + f) * style.horizontalScaling;
        }
        return ret;
    }

    public LineSegment getLineBounds(float lineEndY) {
        PdfString text = (PdfString) this.text;
        String str = text.getText();
        // Width of the run without the spacing after its last character
        float xx = getTotalWidth() -
            (((TextState) style).charSpacing + (str.length() > 0 &&  str.charAt(str.length() - 1) == ' '
            ? ((TextState) style).wordSpacing
            : 0)) * ((TextState) style).horizontalScaling;
        return new LineSegment(new Vector(0, lineEndY, 1.0f), new Vector(xx, lineEndY, 1.0f));
    }

    public float measureNbspWidth () {
        TextState style = (TextState) this.style;

        float width = style.font.getWidth(' ');
        char space = ' ';

        // When the font reports zero width for a space, character code 160 is measured instead.
        if (width == 0) {
            space = (char) 160;
        }
        String str = String.valueOf(space);
        return measureString(str);
    }

    public float getTotalWidth() {
        // The width is computed once on first use. Later calls return the cached value even if the
        // text state changes afterwards.
        if (((Float) this.cachedWidth) == null) {
            this.cachedWidth = measureWidth((PdfString) this.text, false);
        }
        return (Float) this.cachedWidth;
    }

    public float[] getCharWidths(PdfString text, boolean hasSpace) {
        if (!hasSpace) {
            // Only the hasSpace form is supported. measureWidth calls this only with true.
            throw new UnsupportedOperationException();
        } else {
            float[] widths = new float[2];
            String decodedText = decodeText(text);
            // The width code is the packed UTF-16 value of the decoded text, so a single BMP
            // character looks up its own char value. The result is scaled by FontMatrix entry 0.
            double w0 = ((TextState) style).font.getWidth(utf16Checksum(decodedText)) * ((double[]) fontMatrix)[0];
            widths[0] = (float) w0;
            // Word spacing applies only when the decoded unit is exactly one space.
            if (decodedText.equals(" ")) {
                widths[1] = ((TextState) style).wordSpacing; // word-spacing;
            } else {
                widths[1] = 0;
            }
            return widths;
        }
    }

    public PdfString[] splitIntoChars(PdfString text) {
        ArrayList<PdfString> chars = new ArrayList<>();
        // Split out chars in text string
        String str = text.raw;
        // Mirrors the two-byte fallback in decodeText: a character that decodes to nothing is
        // paired with the next one. If 'a' decodes empty, "abc" splits into "ab" and "c". A last
        // character that decodes empty is still kept alone.
        for (int i = 0; i < str.length(); i++) {
            PdfString nextChar = new PdfString(str.substring(i, i + 1), text.flags);
            // Use two characters when one alone decodes to nothing
            if (decodeText(nextChar).length() == 0 && i < str.length() - 1) {
                nextChar = new PdfString(str.substring(i, i + 2), text.flags);
                i++;
            }
            chars.add(nextChar);
        }
        return chars.toArray(new PdfString[chars.size()]);
    }
}
