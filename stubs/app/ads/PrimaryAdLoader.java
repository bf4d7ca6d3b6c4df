// Stand-in for the ad SDK's internal PrimaryAdLoader (not served by any registry).
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public class PrimaryAdLoader {
    public final Context context;
    public final Executor executor;
    public final com.google.android.gms.internal.ads.d2_2 component;
    public final AdPipeline<PrimaryRequest, PrimaryResult> pipeline;
    public final LoadState state;
    public final LoadTracker tracker;

    public PrimaryAdLoader(Context context, Executor executor, com.google.android.gms.internal.ads.d2_2 component, AdPipeline<PrimaryRequest, PrimaryResult> pipeline, LoadState state, LoadTracker tracker) {
        this.context = context;
        this.executor = executor;
        this.component = component;
        this.pipeline = pipeline;
        this.state = state;
        this.tracker = tracker;
    }
}
