// Stand-in for the ad SDK's internal JsonSignalWriter (not served by any registry).
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

// Copies the provider's device JSON into the target object.
public class JsonSignalWriter implements BundleWriter<JSONObject> {
    public final SignalJsonProvider provider;

    public JsonSignalWriter(SignalJsonProvider provider) {
        this.provider = provider;
    }

    @Override
    public void fillBundle(JSONObject target) {
        try {
            for (Iterator<String> keys = provider.json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                target.put(key, provider.json.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
