// Stand-in for the ad SDK's internal RemoteH5AdsEventListenerProxy (not served by any registry).
package app.ads;

import android.os.IBinder;

public class RemoteH5AdsEventListenerProxy extends ProxyBase implements RemoteH5AdsEventListener {
    public RemoteH5AdsEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener", 0);
    }
}
