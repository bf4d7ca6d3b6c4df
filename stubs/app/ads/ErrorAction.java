// Stand-in for the ad SDK's internal ErrorAction (not served by any registry).
package app.ads;

public class ErrorAction implements com.google.android.gms.internal.ads.i5_2.Action<AdErrorListener> {
    public final com.google.android.gms.internal.ads.y_2 error;
    public final int mode;

    public ErrorAction(com.google.android.gms.internal.ads.y_2 error, int mode) {
        this.error = error;
        this.mode = mode;
    }

    // AdErrorListener declares no callback, so nothing is delivered.
    @Override
    public void a(AdErrorListener target) {
    }
}
