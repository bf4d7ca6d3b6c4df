// Stand-in for the ad SDK's internal LoadState (not served by any registry).
package app.ads;

public interface LoadState {}
