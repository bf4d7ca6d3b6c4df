/*
 * Supplies the shared callback run after an interstitial closes; its anonymous body adds no
 * behaviour of its own.
 */
package adcallback;

import runner.TaskRunner;

/**
 * Callbacks run after an interstitial closes. The translation screen needs no follow-up.
 */
public final class AdCallbacks {
    public static final TaskRunner.OnResultCallback onAdClosed = new TaskRunner.OnResultCallback() {
    };
}
