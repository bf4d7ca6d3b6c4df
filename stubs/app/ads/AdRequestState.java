// Stand-in for the ad SDK's internal AdRequestState (not served by any registry).
package app.ads;

public interface AdRequestState {}
