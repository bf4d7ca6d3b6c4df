// Stand-in for the ad SDK's internal ReportSource (not served by any registry).
package app.ads;

public interface ReportSource {}
