/*
 * Starts the billing connection as soon as it is built. It answers the two premium questions by
 * casting billingClient back to b_2.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;

import org.json.JSONException;

/**
 * Holds the store client for the premium purchase of the activity that created it.
 */
public class BillingManager {
    /** The store's id of the premium item. */
    public static final String PREMIUM_SKU = "remove_ads";

    public final Activity activity;
    public final a_2 billingClient;

    public BillingManager(Activity activity) {
        this.activity = activity;
        // Built from the application context, not the activity.
        b_2 client = new b_2(activity.getApplicationContext());
        // The connection is started before the field is assigned, so every later query uses a
        // client that has already begun connecting.
        client.startConnection();
        this.billingClient = client;
    }

    /** The store's details of the premium item, or null when the store does not find it. */
    public SkuDetails queryPremiumDetails() {
        try {
            return ((b_2) billingClient).querySkuDetails(PREMIUM_SKU);
        } catch (JSONException e) {
            // A JSON failure gives the same null as an item the store does not know.
            return null;
        }
    }

    /** True once the store reports the premium item as bought. */
    public boolean isPurchased() {
        return ((b_2) billingClient).isPurchased();
    }
}
