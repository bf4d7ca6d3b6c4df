// Stand-in for the ad SDK's internal ByteSequence (not served by any registry).
package app.ads;

import java.nio.charset.StandardCharsets;

public class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
