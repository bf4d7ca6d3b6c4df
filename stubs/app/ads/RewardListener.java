// Stand-in for the ad SDK's internal RewardListener (not served by any registry).
package app.ads;

public interface RewardListener {}
