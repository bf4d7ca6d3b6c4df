// Stand-in for the ad SDK's internal ReportStore (not served by any registry).
package app.ads;

public interface ReportStore {}
