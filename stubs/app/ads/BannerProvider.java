// Stand-in for the ad SDK's internal BannerProvider (not served by any registry).
package app.ads;

public interface BannerProvider {}
