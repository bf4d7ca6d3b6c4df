// Stand-in for the ad SDK's internal AdErrorInfo (not served by any registry).
package app.ads;

public class AdErrorInfo {}
