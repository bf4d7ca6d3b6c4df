// Stand-in for CameraX's Futures.propagateTransform: when the input completes, its value, passed
// through a function, or its failure goes to the completer. DEFAULT is the identity function. The only
// caller does not propagate cancellation, so propagateCancel is not acted on.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

import concurrent.FutureAdapter;
import listenable.Future;

public final class Propagator {
    public static final Function<Object, Object> DEFAULT = value -> value;

    public static void propagate(boolean propagateCancel, Future input, Function<Object, Object> function,
                                 FutureAdapter.Completer completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(function.apply(input.get()));
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
    }
}
