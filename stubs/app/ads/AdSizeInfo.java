// Stand-in for the ad SDK's internal AdSizeInfo (not served by any registry).
package app.ads;

public class AdSizeInfo {}
