// Stand-in for the ad SDK's internal MacPrimitive (not served by any registry).
package app.ads;

public interface MacPrimitive {}
