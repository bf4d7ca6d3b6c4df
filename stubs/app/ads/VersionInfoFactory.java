// Stand-in for the ad SDK's internal VersionInfoFactory (not served by any registry).
package app.ads;

public interface VersionInfoFactory {
    VersionInfo provide();
}
