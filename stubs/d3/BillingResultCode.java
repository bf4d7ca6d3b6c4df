// Stand-in for Google Play Billing's fixed results (called as d3.BillingResultCode). The codes are
// this stand-in's own: 0 means success, any other value a failure.
package d3;

public final class BillingResultCode {
    public static final BillingError ok = of(0);
    public static final BillingError notConnected = of(1);
    public static final BillingError timedOut = of(2);
    public static final BillingError subscriptionsNotSupported = of(3);
    public static final BillingError extraParamsNotSupported = of(4);
    public static final BillingError multiItemNotSupported = of(5);
    public static final BillingError offerTokenNotSupported = of(6);
    public static final BillingError notPurchased = of(7);

    private static BillingError of(int code) {
        BillingError error = new BillingError();
        error.responseCode = code;
        return error;
    }
}
