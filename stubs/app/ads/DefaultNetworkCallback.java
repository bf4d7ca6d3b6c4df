// Stand-in for the ad SDK's internal DefaultNetworkCallback (not served by any registry).
package app.ads;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final DefaultNetworkTracker tracker;

    public DefaultNetworkCallback(DefaultNetworkTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (DefaultNetworkTracker.class) {
            tracker.activeCapabilities = capabilities;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (DefaultNetworkTracker.class) {
            tracker.activeCapabilities = null;
        }
    }
}
