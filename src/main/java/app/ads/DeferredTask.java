/*
 * A Runnable with two behaviours chosen by `mode`. Mode 0 does not do the work itself: it posts a
 * mode-1 copy of itself, with the same target, index and value, to the target's `q` executor. Any
 * other mode calls `a` on the target directly, so the call always ends up on that executor when
 * the task starts in mode 0.
 */
package app.ads;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final com.google.android.gms.internal.ads.f2_2 target;
    public final int index;
    public final int value;

    public DeferredTask(com.google.android.gms.internal.ads.f2_2 target, int index, int value, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.target = target;
            this.index = index;
            this.value = value;
            return;
        }
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Re-post itself to the target's executor
                com.google.android.gms.internal.ads.f2_2 target = this.target;
                target.q.execute(new DeferredTask(target, this.index, this.value, 1));
                return;
            default:
                // Passes index minus one, so a task built with index 3 calls `a(2, value)`.
                this.target.a(this.index - 1, this.value);
                return;
        }
    }
}
