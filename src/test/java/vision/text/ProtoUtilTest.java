/*
 * Pins ProtoUtil's hashes: a long folds its high 32 bits into its low ones, and booleans give 1231
 * and 1237.
 */
package vision.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProtoUtilTest {
    @Test
    public void hashesLongsAndBooleans() {
        assertEquals(5, ProtoUtil.hashLong(5));
        // High word 1 XOR low word 1 gives 0.
        assertEquals(0, ProtoUtil.hashLong((1L << 32) | 1));
        assertEquals(1231, ProtoUtil.hashBoolean(true));
        assertEquals(1237, ProtoUtil.hashBoolean(false));
    }
}
