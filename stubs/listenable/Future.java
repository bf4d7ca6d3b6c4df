// Stand-in for Guava's ListenableFuture as CameraX uses it: a future that runs listeners on completion.
package listenable;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class Future<V> extends CompletableFuture<V> {

    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
