// Stand-in for the ad SDK's internal EventSink (not served by any registry).
package app.ads;

public interface EventSink {}
