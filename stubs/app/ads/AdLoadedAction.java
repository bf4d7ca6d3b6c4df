// Stand-in for the ad SDK's internal AdLoadedAction (not served by any registry).
package app.ads;

public class AdLoadedAction implements com.google.android.gms.internal.ads.i5_2.Action<LoadCallback> {
    public final LoadedAd ad;

    public AdLoadedAction(LoadedAd ad) {
        this.ad = ad;
    }

    // LoadCallback has no callback for a loaded ad, so nothing is delivered.
    @Override
    public void a(LoadCallback target) {
    }
}
