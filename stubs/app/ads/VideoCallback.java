// Stand-in for the ad SDK's internal VideoCallback (not served by any registry).
package app.ads;

public interface VideoCallback {}
