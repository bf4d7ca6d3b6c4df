// Stand-in for the ad SDK's internal ValueProvider (not served by any registry).
package app.ads;

public interface ValueProvider<T> {
    // Generic in its result: callers cast it to whatever the provider was built for.
    <R> R get();
}
