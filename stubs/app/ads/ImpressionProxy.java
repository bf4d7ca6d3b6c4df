// Stand-in for the ad SDK's internal ImpressionProxy (not served by any registry).
package app.ads;

import android.os.IBinder;

public class ImpressionProxy extends ProxyBase {
    public ImpressionProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
