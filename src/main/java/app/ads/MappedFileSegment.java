/*
 * Digest source covering a window of a file channel that starts at offset and spans size bytes.
 */
package app.ads;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileSegment implements DigestSource {

    public final FileChannel channel;
    public final long offset;
    public final long size;

    public MappedFileSegment(FileChannel channel, long offset, long size) {
        this.channel = channel;
        this.offset = offset;
        this.size = size;
    }

    /**
     * Maps length bytes from the segment offset plus the requested offset; for example, a segment
     * offset of 100 and a request offset of 20 map from byte 120.
     */
    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException {
        long addr = this.offset + offset;
        MappedByteBuffer mapped = channel.map(FileChannel.MapMode.READ_ONLY, addr, length);
        // load asks the system to bring the mapped pages into memory before they are hashed.
        mapped.load();
        // Each digest update consumes the buffer, so the position is reset to 0 before every
        // digest to give each one the full range.
        for (MessageDigest digest : digests) {
            ((Buffer) mapped).position(0);
            digest.update(mapped);
        }
    }

    @Override
    public final long getSize() {
        return size;
    }
}
