// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter: a Resolver is handed a Completer
// that completes the future getFuture returns.
package concurrent;

import listenable.Future;

public final class FutureAdapter {

    public interface Resolver {
        Object resolve(Completer completer);
    }

    public static final class Completer<T> {
        final Future<T> future = new Future<>();

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable failure) {
            return future.completeExceptionally(failure);
        }
    }

    public static <T> Future<T> getFuture(Resolver resolver) {
        Completer<T> completer = new Completer<>();
        // A throw from resolve escapes here; the library fails the future instead.
        resolver.resolve(completer);
        return completer.future;
    }
}
