// Stand-in for the ad SDK's internal LoadListener (not served by any registry).
package app.ads;

public interface LoadListener {}
