// Stand-in for the ad SDK's internal BoxContainer (not served by any registry).
package app.ads;

public interface BoxContainer {}
