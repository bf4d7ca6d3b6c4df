// Stand-in for the ad SDK's internal ConfigParams (not served by any registry).
package app.ads;

public class ConfigParams {
    private static final ConfigParams DEFAULT_PARAMS = new ConfigParams();

    public static ConfigParams defaultParams() {
        return DEFAULT_PARAMS;
    }
}
