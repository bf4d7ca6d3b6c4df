/*
 * Checks VarintReader.readVarint against a scripted ByteInput. The cases are one- and two-byte
 * varints, a varint longer than the allowed length, end of input where it is allowed, and a first
 * byte of 0 where end of input is not allowed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;

import org.junit.Test;

public class VarintReaderTest {

    // Serves the given bytes; at their end it answers false when the end of input is allowed.
    private static ByteInput input(int... bytes) {
        return new ByteInput() {
            // The read position carries over between calls, so each readVarint continues where the
            // previous one stopped.
            int pos;

            @Override
            public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
                if (pos == bytes.length && allowEndOfInput) {
                    return false;
                }
                if (pos + length > bytes.length) {
                    throw new EOFException();
                }
                for (int i = 0; i < length; i++) {
                    target[offset + i] = (byte) bytes[pos++];
                }
                return true;
            }
        };
    }

    @Test
    public void readsVarintsOfEachLengthAndTheEndOfInput() throws Exception {
        VarintReader reader = new VarintReader();
        ByteInput in = input(0x81, 0x40, 0x01, 0x10, 0, 0, 0);
        // The leading one bit gives the length; removing the mask leaves the value.
        assertEquals(1, reader.readVarint(in, true, true, 8));
        // The first call used up 0x81. 0x40 has its one bit second, so this varint is the two
        // bytes 0x40 0x01, and with the mask kept its value is 0x4001.
        assertEquals(0x4001, reader.readVarint(in, true, false, 8));
        // A 4-byte varint over a 2-byte limit.
        assertEquals(-2, reader.readVarint(in, true, true, 2));
        assertEquals(-1, reader.readVarint(input(), true, false, 8));
        assertThrows(IllegalStateException.class, () -> reader.readVarint(input(0), false, false, 8));
    }
}
