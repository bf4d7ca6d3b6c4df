// Stand-in for the ad SDK's internal AdDisplayListener (not served by any registry).
package app.ads;

public interface AdDisplayListener {
    void onShowFailed(AdFailure failure);
}
