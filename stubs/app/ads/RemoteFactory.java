// Stand-in for the ad SDK's internal RemoteFactory (not served by any registry).
package app.ads;

public interface RemoteFactory extends android.os.IInterface {}
