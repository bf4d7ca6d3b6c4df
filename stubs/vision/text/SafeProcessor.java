// Stand-in for the vision SDK's internal SafeProcessor (not served by any registry).
package vision.text;

import com.google.android.gms.internal.vision.zzjk;

import java.nio.charset.StandardCharsets;

public class SafeProcessor extends Utf8Processor {
    // 0 when the bytes (after the pending sequence that state holds) end on a complete sequence, -1 when
    // they are malformed, else the state of the incomplete last sequence as Utf8.partialIsValidUtf8 packs it.
    @Override
    public int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        if (state != 0) {
            byte[] pending = unpack(state);
            byte[] joined = new byte[pending.length + limit - index];
            System.arraycopy(pending, 0, joined, 0, pending.length);
            System.arraycopy(bytes, index, joined, pending.length, limit - index);
            return partialIsValidUtf8(0, joined, 0, joined.length);
        }
        int i = index;
        while (i < limit) {
            int lead = bytes[i] & 0xFF;
            int length;
            int low = 0x80;
            int high = 0xBF;
            if (lead < 0x80) {
                i++;
                continue;
            } else if (lead >= 0xC2 && lead <= 0xDF) {
                length = 2;
            } else if (lead >= 0xE0 && lead <= 0xEF) {
                // No overlong forms (E0 80..9F) and no surrogates (ED A0..BF).
                length = 3;
                low = lead == 0xE0 ? 0xA0 : 0x80;
                high = lead == 0xED ? 0x9F : 0xBF;
            } else if (lead >= 0xF0 && lead <= 0xF4) {
                // No overlong forms (F0 80..8F) and nothing above U+10FFFF (F4 90..BF).
                length = 4;
                low = lead == 0xF0 ? 0x90 : 0x80;
                high = lead == 0xF4 ? 0x8F : 0xBF;
            } else {
                return -1;
            }
            for (int k = 1; k < length; k++) {
                if (i + k >= limit) {
                    return Utf8.partialIsValidUtf8(bytes, i + 1, limit);
                }
                int next = bytes[i + k] & 0xFF;
                if (next < (k == 1 ? low : 0x80) || next > (k == 1 ? high : 0xBF)) {
                    return -1;
                }
            }
            i += length;
        }
        return 0;
    }

    // The one to three bytes a state packs (first ^ second << 8 ^ third << 16, each sign-extended).
    private static byte[] unpack(int state) {
        byte first = (byte) state;
        int rest = state ^ first;
        if (rest == 0) {
            return new byte[] {first};
        }
        byte second = (byte) (rest >> 8);
        rest ^= second << 8;
        return rest == 0 ? new byte[] {first, second} : new byte[] {first, second, (byte) (rest >> 16)};
    }

    // Writes the UTF-8 form of in at out[off] and returns the index after it.
    @Override
    public int encodeUtf8(CharSequence in, byte[] out, int off, int len) {
        Utf8.encodedLength(in);
        byte[] bytes = in.toString().getBytes(StandardCharsets.UTF_8);
        if (bytes.length > len) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(bytes, 0, out, off, bytes.length);
        return off + bytes.length;
    }

    @Override
    public String decodeUtf8(byte[] bytes, int index, int size) throws zzjk {
        if (partialIsValidUtf8(0, bytes, index, index + size) != 0) {
            throw new zzjk("Protocol message had invalid UTF-8.");
        }
        return new String(bytes, index, size, StandardCharsets.UTF_8);
    }
}
