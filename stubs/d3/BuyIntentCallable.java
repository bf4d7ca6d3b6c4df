// Stand-in for Google Play Billing's request for a buy screen with extra parameters (called as
// d3.BuyIntentCallable). The stand-in store answers it as the plain request: it notes the product
// and answers "not purchased".
package d3;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

public class BuyIntentCallable extends BasicBuyIntentCallable {
    /**
     * Unlike Play Billing, apiVersion, params and extras go unused.
     */
    public BuyIntentCallable(b_2 client, int apiVersion, SkuDetails skuDetails, String type,
                             BuyFlowParams params, Bundle extras) {
        super(client, skuDetails, type);
    }
}
