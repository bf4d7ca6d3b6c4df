/*
 * Writes network details into a request bundle: the top-level carrier, cnt, gnt and pt keys, plus
 * the active network state and metered flag in nested device and network bundles.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkInfoBundler implements BundleWriter {
    public final String carrierName;
    public final int connectionCount;
    public final int generationType;
    public final int phoneType;
    public final boolean metered;
    public final int activeNetworkState;

    public NetworkInfoBundler(String carrierName, int connectionCount, int generationType, int phoneType, boolean metered, int activeNetworkState) {
        this.carrierName = carrierName;
        this.connectionCount = connectionCount;
        this.generationType = generationType;
        this.phoneType = phoneType;
        this.metered = metered;
        this.activeNetworkState = activeNetworkState;
    }

    @Override
    public final void accept(Object bundle) {
        Bundle b = (Bundle) bundle;
        String carrier = carrierName;
        // A null or empty carrier name leaves the carrier key out.
        if (!TextUtils.isEmpty(carrier)) {
            b.putString("carrier", carrier);
        }
        int cnt = connectionCount;
        // putIfEnabled gets a false condition only when the count is -2; any other value, such as
        // -1 or 0, is passed with true.
        BundleUtil.putIfEnabled(b, "cnt", cnt, cnt != -2);
        b.putInt("gnt", generationType);
        b.putInt("pt", phoneType);
        // Existing device and network bundles are reused, so keys already placed there survive;
        // missing ones are created and attached.
        Bundle device = b.getBundle("device");
        if (device == null) {
            device = new Bundle();
        }
        b.putBundle("device", device);
        Bundle network = device.getBundle("network");
        if (network == null) {
            network = new Bundle();
        }
        device.putBundle("network", network);
        network.putInt("active_network_state", activeNetworkState);
        network.putBoolean("active_network_metered", metered);
    }
}
