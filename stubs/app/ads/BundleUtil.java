// Stand-in for the ad SDK's internal BundleUtil (not served by any registry).
package app.ads;

import android.os.Bundle;

public final class BundleUtil {
    public static void putIfEnabled(Bundle b, String key, int value, boolean enabled) {
        if (enabled) {
            b.putInt(key, value);
        }
    }
}
