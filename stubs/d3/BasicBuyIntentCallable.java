// Stand-in for Google Play Billing's plain request for a buy screen (called as
// d3.BasicBuyIntentCallable). The stand-in store notes the request and answers "not purchased".
package d3;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

import z6.BillingLog;

public class BasicBuyIntentCallable implements Callable<Bundle> {
    private final b_2 client;
    private final SkuDetails skuDetails;

    /**
     * Ignores type, which the real request passes to Play's billing service.
     */
    public BasicBuyIntentCallable(b_2 client, SkuDetails skuDetails, String type) {
        this.client = client;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        client.lastBuyRequest = skuDetails.a();
        return BillingLog.notPurchased();
    }
}
