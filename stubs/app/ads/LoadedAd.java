// Stand-in for the ad SDK's internal LoadedAd (not served by any registry).
package app.ads;

public class LoadedAd {}
