// Stand-in for the ad SDK's internal RemoteService (not served by any registry).
package app.ads;

public interface RemoteService {}
