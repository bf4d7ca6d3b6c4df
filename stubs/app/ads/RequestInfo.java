// Stand-in for the ad SDK's internal RequestInfo (not served by any registry).
package app.ads;

public class RequestInfo {}
