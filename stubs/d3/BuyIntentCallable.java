// Stand-in for Google Play Billing's request for a buy screen with extra parameters (called as
// d3.BuyIntentCallable). There is no billing service, so the answer is always "not connected".
package d3;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

import z6.BillingLog;

public class BuyIntentCallable implements Callable<Bundle> {
    public BuyIntentCallable(b_2 client, int apiVersion, SkuDetails skuDetails, String type,
                             BuyFlowParams params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return BillingLog.unavailable();
    }
}
