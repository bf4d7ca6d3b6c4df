// Stand-in for the ad SDK's internal AdChoicesInfoHelper (not served by any registry).
package app.ads;

import android.os.IBinder;

public final class AdChoicesInfoHelper {
    // No descriptor is known here, so a remote binder is wrapped as it is.
    public static AdChoicesInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return binder instanceof AdChoicesInfo ? (AdChoicesInfo) binder : () -> binder;
    }
}
