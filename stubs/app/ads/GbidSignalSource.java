// Stand-in for the ad SDK's internal GbidSignalSource (not served by any registry).
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public class GbidSignalSource {
    public final com.google.android.gms.internal.ads.m1_2 helper;
    public final boolean isGbid;
    public final com.google.android.gms.internal.ads.k1_2 flags;
    public final TaskExecutor executor;
    public final String key;
    public final ScheduledExecutorService service;

    public GbidSignalSource(com.google.android.gms.internal.ads.m1_2 helper, boolean isGbid, com.google.android.gms.internal.ads.k1_2 flags, TaskExecutor executor, String key, ScheduledExecutorService service) {
        this.helper = helper;
        this.isGbid = isGbid;
        this.flags = flags;
        this.executor = executor;
        this.key = key;
        this.service = service;
    }
}
