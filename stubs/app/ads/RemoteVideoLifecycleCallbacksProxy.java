// Stand-in for the ad SDK's internal RemoteVideoLifecycleCallbacksProxy (not served by any registry).
package app.ads;

import android.os.IBinder;

public class RemoteVideoLifecycleCallbacksProxy extends ProxyBase implements RemoteVideoLifecycleCallbacks {
    public RemoteVideoLifecycleCallbacksProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }
}
