// Stand-in for the ad SDK's internal ObjectHandle (not served by any registry).
package wrapper;

public interface ObjectHandle {}
