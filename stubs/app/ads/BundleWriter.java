// Stand-in for the ad SDK's internal BundleWriter (not served by any registry).
package app.ads;

public interface BundleWriter<T> {
    // Writing into a target is the one job; either name may be the one a writer overrides.
    default void accept(T target) {
        fillBundle(target);
    }

    default void fillBundle(T target) {
    }
}
