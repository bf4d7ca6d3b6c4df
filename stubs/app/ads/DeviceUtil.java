// Stand-in for the ad SDK's internal DeviceUtil (not served by any registry).
package app.ads;

public class DeviceUtil {
    public static int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
