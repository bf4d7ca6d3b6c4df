// Stand-in for the ad SDK's internal NetworkClient (not served by any registry).
package app.ads;

public interface NetworkClient {}
