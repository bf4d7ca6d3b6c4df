// Stand-in for the ad SDK's internal NativeAdImageHelper (not served by any registry).
package app.ads;

import android.os.IBinder;

public final class NativeAdImageHelper {
    // No descriptor is known here, so a remote binder is wrapped as it is.
    public static NativeAdImage asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return binder instanceof NativeAdImage ? (NativeAdImage) binder : () -> binder;
    }
}
