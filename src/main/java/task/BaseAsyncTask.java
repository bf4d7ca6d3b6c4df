/*
 * Serves as the base for background jobs: subclasses supply doInBackground and may override
 * onPostExecute. execute submits the work to a shared pool and hands the result back through a
 * Handler on the main looper.
 */
package task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs doInBackground on a background thread, then onPostExecute on the main thread unless the
 * task was cancelled. status follows PENDING, RUNNING, FINISHED.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> {
    /**
     * One cached pool serves every task and reuses idle threads; they are daemon threads, so they
     * do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "BaseAsyncTask");
        thread.setDaemon(true);
        return thread;
    });

    public volatile TaskStatus status = TaskStatus.PENDING;
    private volatile boolean cancelled;
    private Future<?> future;

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final BaseAsyncTask<Params, Progress, Result> execute(Params... params) {
        status = TaskStatus.RUNNING;
        Handler main = new Handler(Looper.getMainLooper());
        // A throw from doInBackground is logged and only suppresses onPostExecute; status still
        // becomes FINISHED on the main thread.
        future = EXECUTOR.submit(() -> {
            Result result = null;
            boolean failed = false;
            try {
                result = doInBackground(params);
            } catch (Throwable e) {
                failed = true;
                Log.e("BaseAsyncTask", "doInBackground failed", e);
            }
            Result finalResult = result;
            boolean finalFailed = failed;
            main.post(() -> {
                status = TaskStatus.FINISHED;
                if (!cancelled && !finalFailed) {
                    onPostExecute(finalResult);
                }
            });
        });
        return this;
    }

    /**
     * The flag is set before the future is cancelled, so even a result already posted to the main
     * thread is dropped. Returns false if execute was never called.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return future != null && future.cancel(mayInterruptIfRunning);
    }
}
