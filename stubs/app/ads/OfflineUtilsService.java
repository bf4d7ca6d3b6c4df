// Stand-in for the ad SDK's internal OfflineUtilsService (not served by any registry).
package app.ads;

public interface OfflineUtilsService extends android.os.IInterface {
    void sendTrackingData(dynamic.ObjectHandle handle, String a, String b);

    void notifyComplete();

    void sendIntent(android.content.Intent intent);
}
