// Stand-in for Google Play Billing's result type (called as d3.BillingError): a response code.
package d3;

public class BillingError {
    public int responseCode;
}
