// Stand-in for the ad SDK's internal VideoController (not served by any registry).
package app.ads;

public interface VideoController {}
