// Stand-in for the ad SDK's internal SessionInfo (not served by any registry).
package app.ads;

public class SessionInfo {}
