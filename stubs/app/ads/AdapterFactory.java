// Stand-in for the ad SDK's internal AdapterFactory (not served by any registry).
package app.ads;

public interface AdapterFactory {}
