// Stand-in for the ad SDK's internal ConfigSource (not served by any registry).
package app.ads;

public interface ConfigSource {}
