// Stand-in for the ad SDK's internal UrlBuilder (not served by any registry).
package app.ads;

public interface UrlBuilder {}
