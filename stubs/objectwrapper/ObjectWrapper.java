// Stand-in for the ad SDK's internal ObjectWrapper (not served by any registry).
package objectwrapper;

public interface ObjectWrapper extends android.os.IInterface {}
