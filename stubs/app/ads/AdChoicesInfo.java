// Stand-in for the ad SDK's internal AdChoicesInfo (not served by any registry).
package app.ads;

public interface AdChoicesInfo extends android.os.IInterface {}
