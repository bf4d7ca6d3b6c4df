// Stand-in for Google Play Billing's request for a buy screen with extra parameters (called as
// d3.BuyIntentCallable). The stand-in store notes the request and answers "not purchased".
package d3;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

import z6.BillingLog;

public class BuyIntentCallable implements Callable<Bundle> {
    private final b_2 client;
    private final SkuDetails skuDetails;

    public BuyIntentCallable(b_2 client, int apiVersion, SkuDetails skuDetails, String type,
                             BuyFlowParams params, Bundle extras) {
        this.client = client;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        client.lastBuyRequest = skuDetails.a();
        return BillingLog.notPurchased();
    }
}
