// Stand-in for the ad SDK's internal SecondaryRequest (not served by any registry).
package app.ads;

public class SecondaryRequest {}
