// Stand-in for the ad SDK's internal OfflineSignal (not served by any registry).
package app.ads;

public class OfflineSignal {
    public final int status;
    public final long timestamp;

    public OfflineSignal(int status, long timestamp) {
        this.status = status;
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
