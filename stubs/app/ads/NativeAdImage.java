// Stand-in for the ad SDK's internal NativeAdImage (not served by any registry).
package app.ads;

public interface NativeAdImage extends android.os.IInterface {}
