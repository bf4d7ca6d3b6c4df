// Stand-in for the ad SDK's internal LoaderState (not served by any registry).
package app.ads;

public class LoaderState {}
