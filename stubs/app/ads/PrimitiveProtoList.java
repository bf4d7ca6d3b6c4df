// Stand-in for the ad SDK's internal PrimitiveProtoList (not served by any registry).
package app.ads;

public class PrimitiveProtoList implements ProtoList {
    public static final PrimitiveProtoList EMPTY = new PrimitiveProtoList();
}
