// Stand-in for Google Play Billing's ProxyBillingActivity, which would show the store's buy
// screen (extra BUY_INTENT). There is no store in this build, so it closes at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike Play Billing's activity, nothing reports a purchase result back to the billing
        // client.
        finish();
    }
}
