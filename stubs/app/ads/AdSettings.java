// Stand-in for the ad SDK's internal AdSettings (not served by any registry).
package app.ads;

public interface AdSettings {}
