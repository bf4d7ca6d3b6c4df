// Stand-in for the ad SDK's internal LoaderInterface (not served by any registry).
package app.ads;

public interface LoaderInterface {}
