// Stand-in for the ad SDK's internal QueueStatistics (not served by any registry).
package app.ads;

public class QueueStatistics {
    public long lastGetMillis;
    public int getCount;
    public int dequeueCount;
    public int dropCount;
    public Snapshot snapshot = new Snapshot();

    public static class Snapshot {
        public boolean wasDequeued;
        public int droppedCount;
    }
}
