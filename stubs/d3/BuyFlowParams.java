// Stand-in for Google Play Billing's purchase parameters (called as d3.BuyFlowParams).
package d3;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class BuyFlowParams {
    public boolean hasSkuPackageName;
    public String accountId;
    public String obfuscatedProfileId;
    public String oldSkuPurchaseToken;
    public int prorationMode;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean vrPurchaseFlow;
}
