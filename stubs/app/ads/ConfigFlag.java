// Stand-in for the ad SDK's internal ConfigFlag (not served by any registry).
package app.ads;

public class ConfigFlag<T> {
    public final T defaultValue;

    public ConfigFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
