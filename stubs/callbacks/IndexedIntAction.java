// Stand-in for the ad SDK's internal IndexedIntAction (not served by any registry).
package callbacks;

import overlay.OverlayListener;

public class IndexedIntAction implements com.google.android.gms.internal.ads.i5_2.Action<OverlayListener> {
    public final int value;
    public final int mode;

    public IndexedIntAction(int value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void a(OverlayListener target) {
        target.onOverlayFinished(value);
    }
}
