// Stand-in for the ad SDK's internal MonitorConfig (not served by any registry).
package app.ads;

public interface MonitorConfig {}
