// Stand-in for the ad SDK's internal ConfigData (not served by any registry).
package app.ads;

public class ConfigData {
    private static final ConfigData DEFAULT_INSTANCE = new ConfigData();

    public static ConfigData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
