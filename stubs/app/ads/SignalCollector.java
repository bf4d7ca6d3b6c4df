// Stand-in for the ad SDK's internal SignalCollector (not served by any registry).
package app.ads;

public interface SignalCollector {}
