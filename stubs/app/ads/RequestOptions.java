// Stand-in for the ad SDK's internal RequestOptions (not served by any registry).
package app.ads;

public class RequestOptions {}
