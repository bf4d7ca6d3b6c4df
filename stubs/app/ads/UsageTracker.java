// Stand-in for the ad SDK's internal UsageTracker (not served by any registry).
package app.ads;

public interface UsageTracker {}
