// Stand-in for Google Play Billing's client implementation (called as
// com.android.billingclient.api.b_2). There is no billing service in this build: the client is
// connected once its connection is started, finds any product asked about, and reports nothing
// purchased unless a test calls setPurchased(true).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import d3.BillingError;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 extends a_2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** Library version sent with a purchase request. */
    public String b = "stand-in";
    public Handler c = new Handler(Looper.getMainLooper());
    public Context e;
    /** Supported features: subscriptions (h), extra buy parameters (j), pending purchases (k, p),
     * offer tokens (m), package-named SKUs (n), several items in one purchase (o). */
    public boolean h, j, k, m, n, o, p;
    /** The last result reported by d(). */
    public BillingError lastResult;
    /** The product id of the last buy request that reached the store. */
    public String lastBuyRequest;
    private boolean connected;
    private boolean purchased;

    public b_2(Context context) {
        this.e = context;
    }

    @Override
    public boolean a() {
        return connected;
    }

    /** No service to bind to: the connection is made at once. */
    public void startConnection() {
        connected = true;
    }

    /** The details of the one-time product with this id. */
    public SkuDetails querySkuDetails(String productId) throws JSONException {
        return new SkuDetails(new JSONObject().put("productId", productId).put("type", "inapp").toString());
    }

    /** Reports the result of a purchase attempt. */
    public void d(BillingError result) {
        lastResult = result;
    }

    /** Runs the call on a worker thread. */
    public <T> Future<T> f(Callable<T> call, long timeoutMs, Runnable onTimeout, Handler handler) {
        // timeoutMs, onTimeout and handler are ignored here, so the call has no time limit,
        // whereas the library's client cancels an overrunning call and then runs onTimeout.
        return EXECUTOR.submit(call);
    }

    public boolean isPurchased() {
        return purchased;
    }

    /** For tests only: makes the client report the premium item as bought. */
    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
