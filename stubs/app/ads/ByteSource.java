// Stand-in for the ad SDK's internal ByteSource (not served by any registry).
package app.ads;

public interface ByteSource {
    long position();

    void seek(long position);

    java.nio.ByteBuffer map(long offset, long size) throws java.io.IOException;
}
