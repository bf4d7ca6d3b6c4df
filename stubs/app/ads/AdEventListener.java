// Stand-in for the ad SDK's internal AdEventListener (not served by any registry).
package app.ads;

public interface AdEventListener {
    void onAdEvent();
}
