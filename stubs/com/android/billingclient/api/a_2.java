// Stand-in for Google Play Billing's client type (called as com.android.billingclient.api.a_2);
// the library is not served, so only the members the app calls exist.
package com.android.billingclient.api;

public abstract class a_2 {
    /** Whether the client is connected to the billing service. */
    public abstract boolean a();
}
