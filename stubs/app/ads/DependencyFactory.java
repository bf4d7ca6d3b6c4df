// Stand-in for the ad SDK's internal DependencyFactory (not served by any registry).
package app.ads;

public interface DependencyFactory<T> {
    T create();
}
