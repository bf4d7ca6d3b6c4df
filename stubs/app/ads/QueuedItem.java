// Stand-in for the ad SDK's internal QueuedItem (not served by any registry).
package app.ads;

public class QueuedItem<K, V> {
    public long createdAtMillis;
}
