// Stand-in for the ad SDK's internal ReportConfigFactory (not served by any registry).
package app.ads;

public interface ReportConfigFactory {
    ReportConfig provide();
}
