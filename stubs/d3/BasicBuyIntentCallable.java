// Stand-in for Google Play Billing's plain request for a buy screen (called as
// d3.BasicBuyIntentCallable). There is no billing service, so the answer is always "not connected".
package d3;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

import z6.BillingLog;

public class BasicBuyIntentCallable implements Callable<Bundle> {
    public BasicBuyIntentCallable(b_2 client, SkuDetails skuDetails, String type) {
    }

    @Override
    public Bundle call() {
        return BillingLog.unavailable();
    }
}
