/*
 * Interface a host implements to reset its ad state, with show() doing nothing by default.
 */
package ads;

/**
 * Host hooks around interstitial ads. This build has no ad SDK, so show() displays nothing.
 */
public interface InterstitialAds {
    void clearFields();

    default void show() {
    }
}
