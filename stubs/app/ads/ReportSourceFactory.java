// Stand-in for the ad SDK's internal ReportSourceFactory (not served by any registry).
package app.ads;

public interface ReportSourceFactory {
    ReportSource provide();
}
