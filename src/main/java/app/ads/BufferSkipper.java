/*
 * Parses a box by discarding its content: the buffer's position jumps to its limit.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSkipper extends ParsedBox {
    public BufferSkipper(String str) {
        super(str);
    }

    // Skips the remaining content without reading it.
    @Override
    public final void parseContent(ByteBuffer byteBuffer) {
        // Position plus remaining equals the limit.
        int position = byteBuffer.position();
        ((Buffer) byteBuffer).position(byteBuffer.remaining() + position);
    }
}
