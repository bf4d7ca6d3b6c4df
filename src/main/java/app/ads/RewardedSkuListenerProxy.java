/*
 * Binder proxy bound to the rewarded-ad SKU listener descriptor, with no transaction methods of
 * its own.
 */
package app.ads;

import android.os.IBinder;

public final class RewardedSkuListenerProxy extends ProxyBase {
    public RewardedSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener", 0);
    }
}
