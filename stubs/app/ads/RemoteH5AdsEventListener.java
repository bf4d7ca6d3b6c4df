// Stand-in for the ad SDK's internal RemoteH5AdsEventListener (not served by any registry).
package app.ads;

public interface RemoteH5AdsEventListener extends android.os.IInterface {}
