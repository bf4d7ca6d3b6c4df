// Stand-in for the ad SDK's internal LoggerCallback (not served by any registry).
package app.ads;

public interface LoggerCallback {}
