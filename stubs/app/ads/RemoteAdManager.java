// Stand-in for the ad SDK's internal RemoteAdManager (not served by any registry).
package app.ads;

public interface RemoteAdManager extends android.os.IInterface {}
