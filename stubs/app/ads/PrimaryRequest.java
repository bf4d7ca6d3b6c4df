// Stand-in for the ad SDK's internal PrimaryRequest (not served by any registry).
package app.ads;

public class PrimaryRequest {}
