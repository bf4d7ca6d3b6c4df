// Stand-in for the ad SDK's internal ReportConfig (not served by any registry).
package app.ads;

public interface ReportConfig {}
