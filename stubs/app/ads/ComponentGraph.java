// Stand-in for the ad SDK's internal ComponentGraph (not served by any registry).
package app.ads;

public interface ComponentGraph {}
