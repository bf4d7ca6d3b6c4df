// Stand-in for the ad SDK's internal NamedExtra (not served by any registry).
package app.ads;

public interface NamedExtra {}
