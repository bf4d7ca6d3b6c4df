// Stand-in for the ad SDK's internal FrameDelegate (not served by any registry).
package app.ads;

public interface FrameDelegate {}
