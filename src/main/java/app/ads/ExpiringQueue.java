/*
 * FIFO queue of QueuedItem entries that discards items once they reach maxAgeMillis in age.
 * Eviction happens lazily from the head whenever poll or size is called, and gets, dequeues and
 * drops are counted in QueueStatistics.
 */
package app.ads;

import java.util.LinkedList;

import core.ServiceRegistry;

public final class ExpiringQueue {
    public final int maxAgeMillis;
    public final int maxSize;
    public final LinkedList<QueuedItem<?, ?>> queue = new LinkedList<>();
    public final QueueStatistics stats;

    /**
     * The first argument is maxSize and the second is maxAgeMillis.
     */
    public ExpiringQueue(int i, int i2) {
        this.maxSize = i;
        this.maxAgeMillis = i2;
        this.stats = new QueueStatistics();
    }

    public final QueuedItem<?, ?> poll() {
        QueueStatistics statistics = this.stats;
        // The get statistics are updated even when the queue turns out to be empty.
        statistics.lastGetMillis = ServiceRegistry.instance.clock.currentTimeMillis();
        statistics.getCount++;
        evictExpired();
        if (this.queue.isEmpty()) {
            return null;
        }
        QueuedItem<?, ?> remove = this.queue.remove();
        if (remove != null) {
            QueueStatistics statistics2 = this.stats;
            statistics2.dequeueCount++;
            statistics2.snapshot.wasDequeued = true;
        }
        return remove;
    }

    public final int size() {
        evictExpired();
        return this.queue.size();
    }

    public final void evictExpired() {
        while (!this.queue.isEmpty()) {
            // The loop stops at the first item that is still fresh, which relies on items being
            // queued in creation order. Example: with maxAgeMillis 1000, a head created at 5000
            // and the time now 6000, the age of 1000 is not below 1000, so the item is dropped.
            if (ServiceRegistry.instance.clock.currentTimeMillis() - this.queue.getFirst().createdAtMillis < ((long) this.maxAgeMillis)) {
                return;
            }
            QueueStatistics statistics = this.stats;
            statistics.dropCount++;
            statistics.snapshot.droppedCount++;
            this.queue.remove();
        }
    }
}
