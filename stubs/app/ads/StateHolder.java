// Stand-in for the ad SDK's internal StateHolder (not served by any registry).
package app.ads;

public interface StateHolder {}
