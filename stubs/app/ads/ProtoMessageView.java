// Stand-in for the ad SDK's internal ProtoMessageView (not served by any registry).
package app.ads;

public interface ProtoMessageView {
    Object handleMethod(int method, Object arg0, Object arg1);
}
