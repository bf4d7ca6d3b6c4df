// Stand-in for the ad SDK's internal TimeSource (not served by any registry).
package app.ads;

public interface TimeSource {}
