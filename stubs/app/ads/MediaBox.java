// Stand-in for the ad SDK's internal MediaBox (not served by any registry).
package app.ads;

public interface MediaBox {
    String getType();

    void setParent(BoxContainer parent);

    void parse(ByteSource source, java.nio.ByteBuffer header, long contentSize, BoxReader reader);
}
