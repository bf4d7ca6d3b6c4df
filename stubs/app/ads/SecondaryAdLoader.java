// Stand-in for the ad SDK's internal SecondaryAdLoader (not served by any registry): ModuleProvider only builds it.
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public class SecondaryAdLoader {
    public SecondaryAdLoader(Context context, Executor executor, com.google.android.gms.internal.ads.d2_2 component, AdPipeline<SecondaryRequest, SecondaryResult> pipeline, LoadState state, LoadTracker tracker) {
    }
}
