/*
 * Tracks the capabilities of the default network by registering a `DefaultNetworkCallback` that is
 * handed this tracker, and keeps them in the public `activeCapabilities` field.
 */
package app.ads;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class DefaultNetworkTracker {
  public NetworkCapabilities activeCapabilities;

  public DefaultNetworkTracker(ConnectivityManager connectivityManager) {
    // With a null manager or an API level below 24, nothing is registered and `activeCapabilities`
    // keeps its null start value.
    if (connectivityManager != null && Build.VERSION.SDK_INT >= 24) {
      try {
        connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this));
      } catch (RuntimeException e) {
        // Registration failed, so no capabilities are known.
        synchronized (DefaultNetworkTracker.class) {
          activeCapabilities = null;
        }
      }
    }
  }
}
