// Stand-in for the ad SDK's internal PrimaryResult (not served by any registry).
package app.ads;

public class PrimaryResult {}
