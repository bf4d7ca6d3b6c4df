// Stand-in for the ad SDK's internal KeyFactory (not served by any registry).
package app.ads;

public interface KeyFactory {
    String provide();
}
