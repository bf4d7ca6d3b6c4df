// Stand-in for the ad SDK's internal AdLoadObserver (not served by any registry).
package app.ads;

public interface AdLoadObserver {
    void onLoadFailed(AdFailure failure);
}
