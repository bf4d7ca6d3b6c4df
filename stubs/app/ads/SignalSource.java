// Stand-in for the ad SDK's internal SignalSource (not served by any registry).
package app.ads;

public interface SignalSource<T> {
    AdFuture<T> getSignal();
}
