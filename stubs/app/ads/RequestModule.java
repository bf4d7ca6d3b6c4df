// Stand-in for the ad SDK's internal RequestModule (not served by any registry).
package app.ads;

public class RequestModule {}
