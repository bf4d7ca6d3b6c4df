// Stand-in for the ad SDK's internal AdFuture (not served by any registry).
package app.ads;

public interface AdFuture<T> extends java.util.concurrent.Future<T> {}
