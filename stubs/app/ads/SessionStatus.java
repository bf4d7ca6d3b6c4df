// Stand-in for the ad SDK's internal SessionStatus (not served by any registry).
package app.ads;

public class SessionStatus {}
