// Stand-in for the ad SDK's internal ServiceRequest (not served by any registry).
package app.ads;

public class ServiceRequest {}
