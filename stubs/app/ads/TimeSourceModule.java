// Stand-in for the ad SDK's internal TimeSourceModule (not served by any registry).
package app.ads;

public class TimeSourceModule {
    // Set by whoever provides the clock; null until then.
    public static TimeSource timeSource;
}
