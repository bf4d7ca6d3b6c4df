// Stand-in for Play services' Task: here a task is complete when it is made; listeners run on the
// main looper, as they do by default.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import combine.TaskCombiner;

public class Task<T> {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /**
     * Runs continuation at once here and ignores executor, which Play services would run it on.
     */
    public Task<Boolean> continueWith(Executor executor, TaskCombiner continuation) {
        continuation.then(this);
        return new Task<>(true);
    }

    public Task<T> addOnCompleteListener(RemoteConfigListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRemoteConfigFetched(this));
        return this;
    }
}
