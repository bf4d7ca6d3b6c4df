/*
 * Mutable record for tracking requests over one data source: pending and completed requests keyed
 * by int ids, start, end and last times, a byte total, a pending count, and started and closed
 * flags.
 */
package app.ads;

import android.util.SparseArray;

import requests.CompletedRequest;

public final class TrackerState {
    public final DataSource source;
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public final SparseArray<CompletedRequest> completedRequests = new SparseArray<>();
    public long startTime;
    public long endTime;
    public long totalBytes;
    public long lastTime;
    public int pendingCount;
    public boolean started;
    public boolean closed;

    public TrackerState(DataSource source) {
        this.closed = false;
        this.source = source;
        byte[] buf = new byte[128];
        ByteArrayCursor cursor = new ByteArrayCursor(buf, 0, 0, 1);
    }
}
