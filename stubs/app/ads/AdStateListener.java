// Stand-in for the ad SDK's internal AdStateListener (not served by any registry).
package app.ads;

public interface AdStateListener {
    void onAdClosed();

    void onAdDismissed();

    void onAdClicked();

    void onAdImpression();
}
