/*
 * Exposes one shared instance whose execute takes an enabled flag, an activity and a callback to
 * run afterwards.
 */
package runner;

import android.app.Activity;

/**
 * Shows an interstitial, when enabled, and then runs the callback. This build has no ad SDK: no ad
 * is shown and the callback runs at once.
 */
public final class TaskRunner {
    private static final TaskRunner instance = new TaskRunner();

    public interface OnResultCallback {
        default void onResult() {
        }
    }

    public static TaskRunner getInstance() {
        return instance;
    }

    /**
     * enabled and activity are ignored; a non-null callback runs synchronously on the caller's
     * thread before execute returns.
     */
    public void execute(boolean enabled, Activity activity, OnResultCallback callback) {
        if (callback != null) {
            callback.onResult();
        }
    }
}
