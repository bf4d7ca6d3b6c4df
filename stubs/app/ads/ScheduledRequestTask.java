// Stand-in for the ad SDK's internal ScheduledRequestTask (not served by any registry).
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledRequestTask {
    public final TaskExecutor executor;
    public final ScheduledExecutorService service;
    public final String name;
    public final Context context;
    public final TimeSource timeSource;
    public final com.google.android.gms.internal.ads.d2_2 component;

    public ScheduledRequestTask(TaskExecutor executor, ScheduledExecutorService service, String name, Context context, TimeSource timeSource, com.google.android.gms.internal.ads.d2_2 component) {
        this.executor = executor;
        this.service = service;
        this.name = name;
        this.context = context;
        this.timeSource = timeSource;
        this.component = component;
    }
}
