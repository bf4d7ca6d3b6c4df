/*
 * Checks that ExpiringQueue drops items that are too old and that its stats count polls, dequeues
 * and drops.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExpiringQueueTest {

    /**
     * Back-dates createdAtMillis by ageMillis: an age of 0 is fresh, and 120 000 is older than the
     * 60 000 passed to the constructor below.
     */
    private static QueuedItem<String, String> itemAged(long ageMillis) {
        QueuedItem<String, String> item = new QueuedItem<>();
        item.createdAtMillis = System.currentTimeMillis() - ageMillis;
        return item;
    }

    @Test
    public void dropsExpiredItemsAndCountsPollsAndDrops() {
        ExpiringQueue queue = new ExpiringQueue(10, 60_000);
        QueuedItem<String, String> fresh = itemAged(0);
        queue.queue.add(itemAged(120_000));
        queue.queue.add(fresh);

        // size() alone already discards the stale item, because dropCount is 1 before any poll.
        assertEquals(1, queue.size());
        assertEquals(1, queue.stats.dropCount);
        assertEquals(1, queue.stats.snapshot.droppedCount);
        assertSame(fresh, queue.poll());
        assertNull(queue.poll());
        // Both polls count as gets, but only the one that returned an item counts as a dequeue.
        assertEquals(2, queue.stats.getCount);
        assertEquals(1, queue.stats.dequeueCount);
        assertTrue(queue.stats.snapshot.wasDequeued);
    }
}
