// Stand-in for the ad SDK's internal EventExtra (not served by any registry).
package app.ads;

public interface EventExtra {}
