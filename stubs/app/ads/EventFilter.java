// Stand-in for the ad SDK's internal EventFilter (not served by any registry).
package app.ads;

public interface EventFilter {}
