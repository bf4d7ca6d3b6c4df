/*
 * Drives PcmAudioProcessor through configure, queueInput and getOutput. It checks that 1-, 3- and
 * 4-byte input samples become 2-byte output and that encoding 2 leaves the processor inactive. It
 * also checks the states after end of stream, flush and reset.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzaoa;

import java.nio.ByteBuffer;

import org.junit.Test;

public class PcmAudioProcessorTest {

    /**
     * Queues the ints as bytes and returns everything that getOutput hands back for that one
     * input.
     */
    private static byte[] convert(PcmAudioProcessor processor, int... input) {
        byte[] bytes = new byte[input.length];
        for (int i = 0; i < input.length; i++) {
            bytes[i] = (byte) input[i];
        }
        processor.queueInput(ByteBuffer.wrap(bytes));
        ByteBuffer out = processor.getOutput();
        byte[] result = new byte[out.remaining()];
        out.get(result);
        return result;
    }

    @Test
    public void converts8And24And32BitPcmTo16Bit() throws Exception {
        PcmAudioProcessor processor = new PcmAudioProcessor();
        assertTrue(processor.configure(44100, 1, 3));
        // Configuring again with identical values reports no change, while the processor stays
        // active.
        assertFalse(processor.configure(44100, 1, 3));
        assertTrue(processor.isActive());
        // Unsigned 8-bit samples become the high byte of signed 16-bit ones.
        assertArrayEquals(new byte[] {0, -128, 0, 0, 0, 127}, convert(processor, 0x00, 0x80, 0xFF));
        processor.configure(44100, 1, Integer.MIN_VALUE);
        // The six bytes form two 3-byte samples, and each keeps only its upper two bytes, giving
        // 0x22 0x33 and 0x55 0x66. The low byte 0x11 of the first sample is dropped.
        assertArrayEquals(new byte[] {0x22, 0x33, 0x55, 0x66}, convert(processor, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66));
        processor.configure(44100, 1, 1073741824);
        // The four bytes form one 4-byte sample, and only its upper two bytes, 3 and 4, remain.
        assertArrayEquals(new byte[] {3, 4}, convert(processor, 1, 2, 3, 4));
        assertEquals(2, processor.getOutputEncoding());
    }

    @Test
    public void passes16BitThroughRejectsOtherEncodingsAndEndsAfterTheLastOutput() throws Exception {
        PcmAudioProcessor processor = new PcmAudioProcessor();
        processor.configure(8000, 2, 2);
        assertFalse(processor.isActive());
        assertThrows(zzaoa.class, () -> processor.configure(8000, 2, 4));

        processor.configure(8000, 2, 3);
        processor.queueInput(ByteBuffer.wrap(new byte[] {1}));
        processor.queueEndOfStream();
        // After end of stream the processor does not count as ended until its pending output has
        // been taken.
        assertFalse(processor.isEnded());
        processor.getOutput();
        assertTrue(processor.isEnded());
        processor.flush();
        assertFalse(processor.isEnded());
        processor.reset();
        assertFalse(processor.isActive());
        assertEquals(-1, processor.getOutputChannelCount());
    }
}
