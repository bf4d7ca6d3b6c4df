// Stand-in for the PDF library's Font (not served by any registry).
package pdf;

import java.util.HashMap;
import java.util.Map;

import pdffont.CodeMap;
import pdffont.UnicodeMap;

public class Font {
    public Dictionary dictionary = new Dictionary();
    public UnicodeMap unicodeMap;
    public CodeMap codeMap;
    public GlyphMap glyphMap = new GlyphMap();
    public final Map<Integer, String> toUnicode = new HashMap<>();
    public final Map<Integer, Float> widths = new HashMap<>();

    // The text of the character code held big-endian in bytes[offset, offset + length), or null if unmapped.
    public String decode(byte[] bytes, int offset, int length) {
        int code = 0;
        for (int i = offset; i < offset + length; i++) {
            code = (code << 8) | (bytes[i] & 0xFF);
        }
        return toUnicode.get(code);
    }

    // Width in thousandths of text space; 0 for a code without one.
    public float getWidth(int code) {
        Float width = widths.get(code);
        return width == null ? 0f : width;
    }

    public static class GlyphMap {
        public Table table = new Table();
    }

    public static class Table {
        public final Map<Integer, Integer> unicodes = new HashMap<>();

        // The Unicode code point of a glyph code, or 0 if it has none.
        public int lookup(int code) {
            Integer unicode = unicodes.get(code);
            return unicode == null ? 0 : unicode;
        }
    }
}
