// Stand-in for the ad SDK's internal AdStateHandler (not served by any registry).
package app.ads;

public interface AdStateHandler {}
