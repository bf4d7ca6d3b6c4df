// Stand-in for the ad SDK's internal Payload (not served by any registry).
package app.ads;

public class Payload {}
