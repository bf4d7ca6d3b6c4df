// Stand-in for the ad SDK's internal ReportQueue (not served by any registry).
package app.ads;

public interface ReportQueue {}
