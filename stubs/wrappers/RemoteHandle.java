// Stand-in for the ad SDK's internal RemoteHandle (not served by any registry).
package wrappers;

public interface RemoteHandle {}
