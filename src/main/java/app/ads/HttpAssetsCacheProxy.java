/*
 * Binder proxy bound to the HTTP assets cache service's interface descriptor.
 */
package app.ads;

import android.os.IBinder;

public final class HttpAssetsCacheProxy extends ProxyBase {
    public HttpAssetsCacheProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService", 0);
    }
}
