// Stand-in for the ad SDK's internal Marker (not served by any registry).
package app.ads;

public interface Marker {}
