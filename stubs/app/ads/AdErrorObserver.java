// Stand-in for the ad SDK's internal AdErrorObserver (not served by any registry).
package app.ads;

public interface AdErrorObserver {
    void onAdError(com.google.android.gms.internal.ads.y_2 error);
}
