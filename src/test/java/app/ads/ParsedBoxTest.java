/*
 * Checks that BufferSkipper.parse records where its content starts, moves the source past that
 * content and maps it exactly once. A later ensureParsed must not map it again.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ParsedBoxTest {

    // A source over 32 bytes that records every region it maps.
    static final class BufferSource implements ByteSource {
        final ByteBuffer data = ByteBuffer.allocate(32);
        final List<ByteBuffer> mapped = new ArrayList<>();
        long position;

        @Override
        public long position() {
            return position;
        }

        @Override
        public void seek(long position) {
            this.position = position;
        }

        @Override
        public ByteBuffer map(long offset, long size) {
            // duplicate() shares the bytes but has its own position and limit, so narrowing it
            // leaves data and earlier regions untouched. slice() then makes a region that starts
            // at index 0 with a capacity of size.
            ByteBuffer region = data.duplicate();
            region.position((int) offset).limit((int) (offset + size));
            mapped.add(region.slice());
            return mapped.get(mapped.size() - 1);
        }
    }

    @Test
    public void parseSkipsTheContentThenMapsAndParsesItOnce() {
        BufferSource source = new BufferSource();
        source.seek(8);
        BufferSkipper box = new BufferSkipper("free");
        // Starting at position 8 with 16 bytes of content, the source must end at 8 + 16 = 24, and
        // the single mapped region must have a capacity of 16.
        box.parse(source, ByteBuffer.allocate(8), 16, null);

        assertEquals(24, source.position());
        assertEquals(8, box.offset);
        assertEquals(1, source.mapped.size());
        assertEquals(16, source.mapped.get(0).capacity());
        // BufferSkipper moved to the end of the content, and the buffer was dropped.
        assertEquals(0, source.mapped.get(0).remaining());
        assertNull(box.buffer);
        box.ensureParsed();
        assertEquals(1, source.mapped.size());
    }
}
