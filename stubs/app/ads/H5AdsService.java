// Stand-in for the ad SDK's internal H5AdsService (not served by any registry).
package app.ads;

public interface H5AdsService extends android.os.IInterface {}
