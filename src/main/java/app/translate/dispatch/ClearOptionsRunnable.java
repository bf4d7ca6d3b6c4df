/*
 * Empties holder.options on whatever executor runs it, then completes the completer with null so a
 * waiting future learns the clear is done.
 */
package app.translate.dispatch;

import camera.CaptureRequestHolder;
import concurrent.FutureAdapter;

/**
 * Clears the holder's capture request options on its executor and completes the completer.
 */
public final class ClearOptionsRunnable implements Runnable {
    public final CaptureRequestHolder holder;
    public final FutureAdapter.Completer completer;

    public ClearOptionsRunnable(CaptureRequestHolder holder, FutureAdapter.Completer completer) {
        this.holder = holder;
        this.completer = completer;
    }

    @Override
    public void run() {
        holder.options.clear();
        // This is reached only after clear() returns; if clear() throws, the completer is never
        // set.
        completer.set(null);
    }
}
