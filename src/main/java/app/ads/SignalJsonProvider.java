/*
 * Captures device JSON from the context once at construction and serves it as a signal through a
 * JsonSignalWriter that wraps this provider.
 */
package app.ads;

import android.content.Context;

import org.json.JSONObject;

public final class SignalJsonProvider implements SignalSource<BundleWriter<JSONObject>> {
    public final JSONObject json;

    public SignalJsonProvider(Context context) {
        this.json = DeviceJson.fromContext(context);
    }

    @Override
    public final AdFuture<BundleWriter<JSONObject>> getSignal() {
        return com.google.android.gms.internal.ads.b8_2.b(new JsonSignalWriter(this));
    }
}
