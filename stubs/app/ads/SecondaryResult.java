// Stand-in for the ad SDK's internal SecondaryResult (not served by any registry).
package app.ads;

public class SecondaryResult {}
