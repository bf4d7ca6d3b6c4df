/*
 * A `Factory` that returns the `task` held by a given `TaskSource`.
 */
package app.ads;

public final class RunnableSupplier implements Factory {
    public final TaskSource source;

    public RunnableSupplier(TaskSource source) {
        this.source = source;
    }

    @Override
    public final Object create() {
        // Reads the source's field on each call, so a later change to that field shows up here. A
        // task that is not a Runnable fails the cast with ClassCastException.
        return (Runnable) this.source.task;
    }
}
