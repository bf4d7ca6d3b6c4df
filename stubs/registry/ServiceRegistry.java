// Stand-in for the ad SDK's internal ServiceRegistry (not served by any registry).
package registry;

import com.google.android.gms.ads.internal.util.g_2;

public class ServiceRegistry {
    public static ServiceRegistry instance = new ServiceRegistry();
    public g_2 utils = new g_2();
}
