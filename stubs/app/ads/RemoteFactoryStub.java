// Stand-in for the ad SDK's internal RemoteFactoryStub (not served by any registry).
package app.ads;

import android.os.IBinder;

public final class RemoteFactoryStub {
    // No descriptor is known here, so a remote binder is wrapped as it is.
    public static RemoteFactory asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return binder instanceof RemoteFactory ? (RemoteFactory) binder : () -> binder;
    }
}
