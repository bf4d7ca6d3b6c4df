// Stand-in for the ad SDK's internal SessionOptions (not served by any registry).
package app.ads;

public class SessionOptions {}
