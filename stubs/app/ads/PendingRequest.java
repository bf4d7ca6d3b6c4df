// Stand-in for the ad SDK's internal PendingRequest (not served by any registry).
package app.ads;

public class PendingRequest {}
