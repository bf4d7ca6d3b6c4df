// Stand-in for the ad SDK's internal TimeSourceFactory (not served by any registry).
package app.ads;

public interface TimeSourceFactory {
    TimeSource provide();
}
