// Stand-in for the ad SDK's internal TimingConfig (not served by any registry).
package app.ads;

public interface TimingConfig {}
