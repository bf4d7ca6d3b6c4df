// Stand-in for the ad SDK's internal ProtoSchemaInfo (not served by any registry).
package app.ads;

public class ProtoSchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
