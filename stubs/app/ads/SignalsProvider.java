// Stand-in for the ad SDK's internal SignalsProvider (not served by any registry).
package app.ads;

public interface SignalsProvider {}
