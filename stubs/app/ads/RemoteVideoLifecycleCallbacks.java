// Stand-in for the ad SDK's internal RemoteVideoLifecycleCallbacks (not served by any registry).
package app.ads;

public interface RemoteVideoLifecycleCallbacks extends android.os.IInterface {}
