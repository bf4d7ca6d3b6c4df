// Stand-in for the ad SDK's internal AdConfig (not served by any registry).
package app.ads;

public class AdConfig {
    public com.google.android.gms.internal.ads.i2_2 impressionCallback;
}
