// Stand-in for the ad SDK's internal DependencySource (not served by any registry).
package app.ads;

public interface DependencySource<T> {
    T create();
}
