// Stand-in for the ad SDK's internal JsBridge (not served by any registry).
package app.ads;

public interface JsBridge {}
