// Stand-in for the ad SDK's internal ObjectHandle (not served by any registry).
package dynamic;

public interface ObjectHandle extends android.os.IInterface {}
