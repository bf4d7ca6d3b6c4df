/*
 * Exercises Utf8 in three ways: the encoded length of a string and the message thrown for a lone
 * surrogate, validation of a whole byte range, and validation that resumes from the state packed
 * for an incomplete sequence. The bytes helper builds inputs from int literals, so values above
 * 0x7F need no cast on each element.
 */
package vision.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Utf8Test {

    /**
     * The cast keeps only the low 8 bits, so 0xF0 becomes the byte -16 and 0x80 becomes -128.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void measuresUtf8AndRejectsALoneSurrogate() {
        // Each code point adds its UTF-8 size: h takes 1 byte, é 2, € 3 and the surrogate pair for
        // U+1F600 takes 4, so 1 + 2 + 3 + 4 = 10.
        assertEquals(10, Utf8.encodedLength("h\u00e9\u20ac\uD83D\uDE00"));
        UnpairedSurrogateException e = assertThrows(UnpairedSurrogateException.class, () -> Utf8.encodedLength("a\uD800b"));
        assertEquals("Unpaired surrogate at index 1 of 3", e.getMessage());
    }

    @Test
    public void validatesUtf8() {
        byte[] valid = "h\u00e9\u20ac\uD83D\uDE00".getBytes(StandardCharsets.UTF_8);
        assertTrue(Utf8.isValidUtf8(valid, 0, valid.length));
        // Overlong form, encoded surrogate, and a sequence cut short.
        assertFalse(Utf8.isValidUtf8(bytes(0xC0, 0x80), 0, 2));
        assertFalse(Utf8.isValidUtf8(bytes(0xED, 0xA0, 0x80), 0, 3));
        // E2 82 is the first two of the three bytes of €, E2 82 AC.
        assertFalse(Utf8.isValidUtf8(bytes(0xE2, 0x82), 0, 2));
    }

    @Test
    public void packsAnIncompleteSequenceSoValidationCanResume() {
        // The first three bytes of U+1F600; the state they pack is completed by the fourth.
        int state = Utf8.partialIsValidUtf8(bytes(0xF0, 0x9F, 0x98), 1, 3);
        assertEquals(0, Utf8.PROCESSOR.partialIsValidUtf8(state, bytes(0x80), 0, 1));
        // 0xF5 can never start a UTF-8 sequence, because lead bytes end at 0xF4, and the test
        // expects -1 for it.
        assertEquals(-1, Utf8.packThreeBytes((byte) 0xF5, (byte) 0x80, (byte) 0x80));
    }
}
