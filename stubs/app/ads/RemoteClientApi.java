// Stand-in for the ad SDK's internal RemoteClientApi (not served by any registry).
package app.ads;

public interface RemoteClientApi extends android.os.IInterface {}
