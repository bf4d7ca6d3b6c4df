// Stand-in for the ad SDK's internal PlatformHelper (not served by any registry).
package util;

public class PlatformHelper {}
