// Stand-in for the ad SDK's internal RemoteInfoService (not served by any registry).
package app.ads;

public interface RemoteInfoService extends android.os.IInterface {}
