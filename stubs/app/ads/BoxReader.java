// Stand-in for the ad SDK's internal BoxReader (not served by any registry).
package app.ads;

public interface BoxReader {}
