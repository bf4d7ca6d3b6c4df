// Stand-in for the ad SDK's internal VideoOptionsCallback (not served by any registry).
package app.ads;

public interface VideoOptionsCallback {}
