// Stand-in for the ad SDK's internal ConfigFlags (not served by any registry).
package app.ads;

public final class ConfigFlags {
    // Client API version from which the current ad creator is used (see ClientApiStub code 13).
    public static ConfigFlag<Integer> versionThreshold = new ConfigFlag<>(5);
}
