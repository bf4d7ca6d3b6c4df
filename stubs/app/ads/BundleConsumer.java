// Stand-in for the ad SDK's internal BundleConsumer (not served by any registry).
package app.ads;

public interface BundleConsumer {
    void accept(Object bundle);
}
