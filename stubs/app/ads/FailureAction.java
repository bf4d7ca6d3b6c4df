// Stand-in for the ad SDK's internal FailureAction (not served by any registry).
package app.ads;

public class FailureAction implements com.google.android.gms.internal.ads.i5_2.Action<AdStateListener> {
    public final AdFailure failure;
    public final int mode;

    public FailureAction(AdFailure failure, int mode) {
        this.failure = failure;
        this.mode = mode;
    }

    // AdStateListener has no failure callback, so nothing is delivered.
    @Override
    public void a(AdStateListener target) {
    }
}
