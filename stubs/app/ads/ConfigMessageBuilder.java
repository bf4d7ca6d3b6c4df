// Stand-in for the ad SDK's internal ConfigMessageBuilder (not served by any registry).
package app.ads;

public class ConfigMessageBuilder {
    public ConfigMessageBuilder(Object unused) {
    }
}
