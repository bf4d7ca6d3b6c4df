// Stand-in for the ad SDK's internal ServiceRegistry (not served by any registry).
package core;

import util.PlatformHelper;

public class ServiceRegistry {
    public static ServiceRegistry instance = new ServiceRegistry();
    public PlatformHelper platformHelper = new PlatformHelper();
    public Clock clock = new Clock();

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
