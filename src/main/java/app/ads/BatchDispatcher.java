/*
 * Submits each string to the executor as its own DispatchTask, so items may run concurrently or
 * out of list order depending on the executor.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.Executor;

import tasks.DispatchTask;

public final class BatchDispatcher {
    public final Executor executor;
    public final RequestSender sink;

    public BatchDispatcher(Executor executor2, RequestSender requestSender) {
        this.executor = executor2;
        this.sink = requestSender;
    }

    /**
     * An empty list submits nothing.
     */
    public final void dispatchAll(List<String> list) {
        for (String next : list) {
            dispatch(next);
        }
    }

    public final void dispatch(String item) {
        executor.execute(new DispatchTask(this, item));
    }
}
