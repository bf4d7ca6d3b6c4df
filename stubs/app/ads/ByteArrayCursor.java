// Stand-in for the ad SDK's internal ByteArrayCursor (not served by any registry).
package app.ads;

public class ByteArrayCursor {
    public final byte[] data;
    public final int offset;
    public final int limit;
    public final int mode;

    public ByteArrayCursor(byte[] data, int offset, int limit, int mode) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
        this.mode = mode;
    }
}
