// Stand-in for the ad SDK's internal LoadTracker (not served by any registry).
package app.ads;

public class LoadTracker {}
