// Stand-in for the ad SDK's internal VersionInfo (not served by any registry).
package app.ads;

public interface VersionInfo {}
