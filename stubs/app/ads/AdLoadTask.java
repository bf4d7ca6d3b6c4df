// Stand-in for the ad SDK's internal AdLoadTask (not served by any registry).
package app.ads;

import android.content.Context;

public class AdLoadTask implements LoaderInterface {
    public final Context context;
    public final com.google.android.gms.internal.ads.d2_2 config;
    public final RequestData data;
    public final RequestSignals signals;
    public final LoadListener listener;

    public AdLoadTask(Context context, com.google.android.gms.internal.ads.d2_2 config, RequestData data, RequestSignals signals, LoadListener listener) {
        this.context = context;
        this.config = config;
        this.data = data;
        this.signals = signals;
        this.listener = listener;
    }
}
