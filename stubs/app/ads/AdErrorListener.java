// Stand-in for the ad SDK's internal AdErrorListener (not served by any registry).
package app.ads;

public interface AdErrorListener {}
