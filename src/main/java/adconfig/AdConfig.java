/*
 * Keeps a single static switch shared across the app, false until some code sets it.
 */
package adconfig;

/**
 * Whether the translate button may show an interstitial.
 */
public final class AdConfig {
    public static boolean interstitialAd;
}
