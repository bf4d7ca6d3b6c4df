package billing;

import android.app.Activity;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;

/**
 * Holds the store client for the premium purchase of the activity that created it.
 */
public class BillingManager {
    public final Activity activity;
    public final a_2 billingClient;

    public BillingManager(Activity activity) {
        this.activity = activity;
        this.billingClient = new b_2(activity.getApplicationContext());
    }

    /** True once the store reports the premium item as bought. */
    public boolean isPurchased() {
        return ((b_2) billingClient).isPurchased();
    }
}
