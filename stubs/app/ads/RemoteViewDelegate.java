// Stand-in for the ad SDK's internal RemoteViewDelegate (not served by any registry).
package app.ads;

public interface RemoteViewDelegate extends android.os.IInterface {}
