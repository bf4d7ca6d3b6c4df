// Stand-in for the ad SDK's internal RemoteAdCreator (not served by any registry).
package app.ads;

public interface RemoteAdCreator extends android.os.IInterface {}
