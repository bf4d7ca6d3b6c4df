/*
 * Dispatches a click in MainActivity to one of five actions chosen by the mode fixed at
 * construction, and each branch first closes the drawer. Modes 0 to 2 and the default open
 * HistoryActivity, a web page, the online layout or DictionaryAndFileTranslatorActivity. Mode 3
 * runs a purchase: it wraps the activity's SkuDetails in BuyFlowParams, checks the client's
 * capabilities, builds a request Bundle, waits up to 5000 ms for a result and starts
 * ProxyBillingActivity with the returned PendingIntent. Past the argument checks, purchase
 * failures go to client.d as a BillingResultCode or BillingError instead of being thrown.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activities.DictionaryAndFileTranslatorActivity;
import com.garmedor.translate.all.voice.translator.activities.HistoryActivity;
import com.garmedor.translate.all.voice.translators.R;

import d3.BasicBuyIntentCallable;
import d3.BillingError;
import d3.BillingResultCode;
import d3.BuyFlowParams;
import d3.BuyIntentCallable;

import app.camera.TranslationFragment;

import billing.BillingManager;

import ads.InterstitialAds;

import utils.AppUtils;

import z6.BillingLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select their own branch in onClick; any other value, negative included, takes
     * the default branch.
     */
    public final int mode;
    public final MainActivity activity;

    public BillingClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = this.activity;
                int tab = MainActivity.DEFAULT_TAB;
                mainActivity.closeDrawer();
                // The interstitial is shown only while the current fragment is a
                // TranslationFragment and the translationFragment field is set; HistoryActivity
                // starts in every case, right after the analytics event.
                if (mainActivity.currentFragment instanceof TranslationFragment) {
                    InterstitialAds interstitialAds = mainActivity.translationFragment;
                    if (interstitialAds != null) {
                        interstitialAds.show();
                    }
                }
                AppUtils.logEvent(mainActivity, "HistoryActivity");
                mainActivity.startActivity(new Intent(mainActivity, HistoryActivity.class));
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                int tab = MainActivity.DEFAULT_TAB;
                mainActivity.closeDrawer();
                // When isNetworkAvailable returns false the user only sees the no_conn text as a
                // short toast, since 0 is Toast.LENGTH_SHORT.
                if (AppUtils.isNetworkAvailable(mainActivity)) {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://translator.example/application/" + mainActivity.getPackageName()));
                    try {
                        // resolveActivity returns null when no installed app handles the view
                        // intent, and then nothing happens; an exception from resolving or
                        // starting is caught and dropped, so the click just ends.
                        if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                            mainActivity.startActivity(intent);
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.no_conn), 0).show();
                    return;
                }
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                int tab = MainActivity.DEFAULT_TAB;
                mainActivity.closeDrawer();
                if (AppUtils.isNetworkAvailable(mainActivity)) {
                    // The keyboard is hidden first, then the view flips: 8 is View.GONE for
                    // homeLayout and 0 is View.VISIBLE for onlineLayout. Offline, both layouts
                    // keep their state and only the no_conn toast appears.
                    AppUtils.hideKeyboard(mainActivity, view);
                    mainActivity.binding.homeLayout.setVisibility(8);
                    mainActivity.binding.onlineLayout.setVisibility(0);
                    return;
                }
                Toast.makeText(mainActivity, mainActivity.getString(R.string.no_conn), 0).show();
                return;
            }
            case 3: {
                MainActivity mainActivity = this.activity;
                int tab = MainActivity.DEFAULT_TAB;
                mainActivity.closeDrawer();
                BillingManager billingManager = mainActivity.billingManager;
                // All three conditions must hold: a manager exists, isPurchased() is false, and
                // billingClient.a() returns true. If any fails, or skuDetails is still null, the
                // click ends at the final return with no message.
                if (billingManager != null && !billingManager.isPurchased() && billingManager.billingClient.a()) {
                    SkuDetails skuDetails = mainActivity.skuDetails;
                    if (skuDetails != null) {
                        BillingManager manager = mainActivity.billingManager;
                        if (!manager.isPurchased()) {
                            // Launches the purchase flow for the current SKU
                            com.android.billingclient.api.a_2 billingClient = manager.billingClient;
                            // This local activity is the billing manager's own activity and
                            // shadows the listener's field; it supplies the PROXY_PACKAGE extra
                            // and starts ProxyBillingActivity.
                            Activity activity = manager.activity;
                            ArrayList<SkuDetails> arrayList = new ArrayList<>();
                            arrayList.add(skuDetails);
                            // The list must be non-empty and hold no null entries. Built from the
                            // one skuDetails value already checked for null, it passes both
                            // checks.
                            if (arrayList.isEmpty()) {
                                throw new IllegalArgumentException("SkuDetails must be provided.");
                            }
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                if (arrayList.get(i) == null) {
                                    throw new IllegalArgumentException("SKU cannot be null.");
                                }
                            }
                            // A list of more than one SKU must share the first SKU's b() and c()
                            // values, unless either side's b() is play_pass_subs. For example,
                            // subs paired with play_pass_subs passes, while subs paired with any
                            // other different value throws. A single-item list skips both loops.
                            if (arrayList.size() > 1) {
                                SkuDetails firstSku = arrayList.get(0);
                                String type = firstSku.b();
                                int size2 = arrayList.size();
                                int i2 = 0;
                                while (i2 < size2) {
                                    SkuDetails skuDetails2 = arrayList.get(i2);
                                    if (type.equals("play_pass_subs") || skuDetails2.b().equals("play_pass_subs") || type.equals(skuDetails2.b())) {
                                        i2++;
                                    } else {
                                        throw new IllegalArgumentException("SKUs should have the same type.");
                                    }
                                }
                                String packageName = firstSku.c();
                                int size3 = arrayList.size();
                                int i3 = 0;
                                while (i3 < size3) {
                                    SkuDetails skuDetails3 = arrayList.get(i3);
                                    if (type.equals("play_pass_subs") || skuDetails3.b().equals("play_pass_subs") || packageName.equals(skuDetails3.c())) {
                                        i3++;
                                    } else {
                                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                                    }
                                }
                            }
                            BuyFlowParams buyFlowParams = new BuyFlowParams();
                            // hasSkuPackageName becomes true when the first SKU's c() string is
                            // non-empty. As the only extra option set here, it alone decides
                            // whether the extra-params check below can fail.
                            buyFlowParams.hasSkuPackageName = !arrayList.get(0).c().isEmpty();
                            buyFlowParams.accountId = null;
                            buyFlowParams.obfuscatedProfileId = null;
                            buyFlowParams.oldSkuPurchaseToken = null;
                            buyFlowParams.prorationMode = 0;
                            buyFlowParams.skuDetailsList = arrayList;
                            buyFlowParams.vrPurchaseFlow = false;
                            // When client.a() is false the flow stops after passing notConnected
                            // to client.d.
                            com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) billingClient;
                            if (!client.a()) {
                                client.d(BillingResultCode.notConnected);
                            } else {
                                ArrayList<SkuDetails> values = new ArrayList<>();
                                values.addAll(buyFlowParams.skuDetailsList);
                                SkuDetails firstSku = values.get(0);
                                String type = firstSku.b();
                                if (type.equals("subs") && !client.h) {
                                    BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                                    client.d(BillingResultCode.subscriptionsNotSupported);
                                } else if ((buyFlowParams.vrPurchaseFlow || buyFlowParams.accountId != null || buyFlowParams.obfuscatedProfileId != null
                                        || buyFlowParams.prorationMode != 0 || buyFlowParams.hasSkuPackageName) && !client.j) {
                                    BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    client.d(BillingResultCode.extraParamsNotSupported);
                                } else if (values.size() > 1 && !client.o) {
                                    BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                                    client.d(BillingResultCode.multiItemNotSupported);
                                } else {
                                    // Joins String.valueOf of each SkuDetails with ", " between
                                    // items and none after the last, so two items A and B give "A,
                                    // B". The result is used only in log messages.
                                    String skus = "";
                                    for (int i = 0; i < values.size(); i++) {
                                        String prefix = String.valueOf(skus);
                                        String item = String.valueOf(values.get(i));
                                        skus = new StringBuilder(prefix.length() + item.length()).append(prefix).append(item).toString();
                                        if (i < values.size() - 1) {
                                            skus = String.valueOf(skus).concat(", ");
                                        }
                                    }
                                    // The capacity 41 is the combined length of the two literal
                                    // pieces, 28 plus 13. It is only a sizing hint, so a wrong
                                    // value would not change the text.
                                    BillingLog.info("BillingClient", new StringBuilder(String.valueOf(skus).length() + 41 + type.length()).append("Constructing buy intent for ").append(skus).append(", item type: ").append(type).toString());
                                    Future future;
                                    // With client.j true the request carries the full Bundle
                                    // through BuyIntentCallable; otherwise BasicBuyIntentCallable
                                    // gets only the first SKU and its type.
                                    if (client.j) {
                                        boolean pendingPurchasesSupported = client.k;
                                        boolean pendingPurchasesEnabled = client.p;
                                        String libraryVersion = client.b;
                                        Bundle bundle = new Bundle();
                                        // Optional keys are added only when their value is set, so
                                        // a default request holds the library version plus keys
                                        // from the SKU loop, the package and proxy checks, and the
                                        // pending-purchase flag.
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        int prorationMode = buyFlowParams.prorationMode;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(buyFlowParams.accountId)) {
                                            bundle.putString("accountId", buyFlowParams.accountId);
                                        }
                                        if (!TextUtils.isEmpty(buyFlowParams.obfuscatedProfileId)) {
                                            bundle.putString("obfuscatedProfileId", buyFlowParams.obfuscatedProfileId);
                                        }
                                        if (buyFlowParams.vrPurchaseFlow) {
                                            bundle.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(buyFlowParams.oldSkuPurchaseToken)) {
                                            bundle.putString("oldSkuPurchaseToken", buyFlowParams.oldSkuPurchaseToken);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // enablePendingPurchases is set only when client.k and
                                        // client.p are both true.
                                        if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> offerIds = new ArrayList<>();
                                        ArrayList<Integer> offerTypes = new ArrayList<>();
                                        ArrayList<String> serializedDocids = new ArrayList<>();
                                        int size4 = values.size();
                                        boolean hasOfferIdToken = false;
                                        boolean hasOfferId = false;
                                        int hasOfferType = 0;
                                        boolean hasSerializedDocid = false;
                                        // One pass over the SKUs fills the lists. Every list
                                        // except skuDetailsTokens gets one entry per SKU, empty or
                                        // 0 when absent, so index i matches values index i;
                                        // skuDetailsTokens holds only non-empty tokens. The flags
                                        // record whether any entry is set.
                                        for (int i6 = 0; i6 < size4; i6++) {
                                            SkuDetails details = values.get(i6);
                                            if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                            }
                                            String originalJson = details.a;
                                            String offerIdToken = "";
                                            // offer_id_token is read by parsing details.a with
                                            // JSONObject. A JSONException leaves it empty, which
                                            // counts as absent.
                                            try {
                                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                            } catch (JSONException ignored) {
                                            }
                                            String offerId = details.b.optString("offer_id");
                                            int offerType = details.b.optInt("offer_type");
                                            String serializedDocid = details.b.optString("serializedDocid");
                                            offerIdTokens.add(offerIdToken);
                                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            offerIds.add(offerId);
                                            hasOfferId |= !TextUtils.isEmpty(offerId);
                                            offerTypes.add(Integer.valueOf(offerType));
                                            // hasOfferType is an int used as a flag: it turns to 1
                                            // once any SKU has a non-zero offer_type, and optInt
                                            // yields 0 when the key is missing.
                                            hasOfferType |= offerType != 0 ? 1 : 0;
                                            hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                            serializedDocids.add(serializedDocid);
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        // An offer token on any SKU needs client.m. When that is
                                        // false the flow reports offerTokenNotSupported and
                                        // returns before any request is sent.
                                        if (hasOfferIdToken) {
                                            if (!client.m) {
                                                client.d(BillingResultCode.offerTokenNotSupported);
                                                return;
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        }
                                        // Each list is added only when at least one SKU has a
                                        // value, and then it carries every SKU's entry, empty ones
                                        // included, so positions stay aligned.
                                        if (hasOfferId) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                        }
                                        if (hasOfferType != 0) {
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                        }
                                        if (hasSerializedDocid) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                        }
                                        boolean packageNameSet;
                                        // packageNameSet records whether skuPackageName was added
                                        // and feeds the apiVersion choice below.
                                        if (!TextUtils.isEmpty(firstSku.c())) {
                                            bundle.putString("skuPackageName", firstSku.c());
                                            packageNameSet = true;
                                        } else {
                                            packageNameSet = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // The first SKU is sent as the main item. Each later SKU
                                        // adds its a() value to additionalSkus and its b() value
                                        // to additionalSkuTypes, at matching positions.
                                        if (values.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(values.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(values.size() - 1);
                                            for (int i6 = 1; i6 < values.size(); i6++) {
                                                additionalSkus.add(values.get(i6).a());
                                                additionalSkuTypes.add(values.get(i6).b());
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                        // PROXY_PACKAGE comes from the intent that launched the
                                        // manager's activity. Its versionName is looked up through
                                        // client.e, and a package that is not installed records
                                        // package not found instead of failing the purchase.
                                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // The first matching rule wins: 15 when client.n and
                                        // packageNameSet are both true, else 9 when client.k is
                                        // true, else 7 for a VR flow, else 6. For example,
                                        // client.n true with an empty c() string and client.k true
                                        // gives 9.
                                        int apiVersion = client.n && packageNameSet ? 15 : client.k ? 9 : buyFlowParams.vrPurchaseFlow ? 7 : 6;
                                        // client.f receives the callable, the 5000 ms value and
                                        // client.c, and returns the Future awaited below.
                                        future = client.f(new BuyIntentCallable(client, apiVersion, firstSku, type, buyFlowParams, bundle), 5000L, null, client.c);
                                    } else {
                                        future = client.f(new BasicBuyIntentCallable(client, firstSku, type), 5000L, null, client.c);
                                    }
                                    try {
                                        // The wait is capped at 5000 ms. A non-zero response code
                                        // is passed to client.d inside a new BillingError and
                                        // nothing is launched, so only code 0 reaches
                                        // ProxyBillingActivity.
                                        Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = BillingLog.getResponseCode(result, "BillingClient");
                                        BillingLog.getDebugMessage(result, "BillingClient");
                                        if (responseCode != 0) {
                                            // 52 is a sizing hint for the builder, not a limit on
                                            // the message.
                                            BillingLog.warn("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                            BillingError billingError = new BillingError();
                                            billingError.responseCode = responseCode;
                                            client.d(billingError);
                                            return;
                                        }
                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                        // The BUY_INTENT PendingIntent from the result bundle is
                                        // forwarded to ProxyBillingActivity under the same key.
                                        intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                                        activity.startActivity(intent);
                                    } catch (TimeoutException | CancellationException e) {
                                        // 68 is the length of the literal text around skus, 50
                                        // plus 18. The next message's prefix is one character
                                        // longer, hence 69.
                                        BillingLog.warn("BillingClient", new StringBuilder(String.valueOf(skus).length() + 68).append("Time out while launching billing flow: ; for sku: ").append(skus).append("; try to reconnect").toString());
                                        client.d(BillingResultCode.timedOut);
                                        return;
                                    } catch (Exception e) {
                                        BillingLog.warn("BillingClient", new StringBuilder(String.valueOf(skus).length() + 69).append("Exception while launching billing flow: ; for sku: ").append(skus).append("; try to reconnect").toString());
                                        client.d(BillingResultCode.notConnected);
                                        return;
                                    }
                                    BillingError okResult = BillingResultCode.ok;
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                int tab = MainActivity.DEFAULT_TAB;
                mainActivity.closeDrawer();
                // The pos extra is 1 here, while MenuClickListener's default branch sends 2 to the
                // same activity.
                mainActivity.startActivity(new Intent(mainActivity, DictionaryAndFileTranslatorActivity.class).putExtra("pos", 1));
                return;
            }
        }
    }
}
