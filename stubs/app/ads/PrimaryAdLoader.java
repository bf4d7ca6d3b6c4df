// Stand-in for the ad SDK's internal PrimaryAdLoader (not served by any registry): ModuleProvider only builds it.
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public class PrimaryAdLoader {
    public PrimaryAdLoader(Context context, Executor executor, com.google.android.gms.internal.ads.d2_2 component, AdPipeline<PrimaryRequest, PrimaryResult> pipeline, LoadState state, LoadTracker tracker) {
    }
}
