// Stand-in for the ad SDK's internal AdRequestCallback (not served by any registry).
package app.ads;

public interface AdRequestCallback {}
