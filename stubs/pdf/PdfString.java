// Stand-in for the PDF library's PdfString (not served by any registry).
package pdf;

import java.nio.charset.StandardCharsets;

// A PDF string: raw holds one byte per char.
public class PdfString {
    public final String raw;
    public final int flags;

    public PdfString(String raw, int flags) {
        this.raw = raw;
        this.flags = flags;
    }

    public byte[] getBytes() {
        return raw.getBytes(StandardCharsets.ISO_8859_1);
    }

    // Text strings starting with the UTF-16BE byte order mark are UTF-16; others are read byte per char.
    public String getText() {
        byte[] bytes = getBytes();
        if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE);
        }
        return raw;
    }
}
