// Stand-in for the ad SDK's internal SessionListener (not served by any registry).
package app.ads;

public interface SessionListener {}
