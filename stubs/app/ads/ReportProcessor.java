// Stand-in for the ad SDK's internal ReportProcessor (not served by any registry).
package app.ads;

import android.content.Context;

public class ReportProcessor {
    public final Context context;
    public final UsageTracker tracker;
    public final ReportStore store;
    public final ReportConfig config;
    public final ReportSource source;
    public final ReportQueue queue;

    public ReportProcessor(Context context, UsageTracker tracker, ReportStore store, ReportConfig config, ReportSource source, ReportQueue queue) {
        this.context = context;
        this.tracker = tracker;
        this.store = store;
        this.config = config;
        this.source = source;
        this.queue = queue;
    }
}
