// Stand-in for the ad SDK's internal EventDispatcher (not served by any registry).
package app.ads;

import android.content.Context;

public class EventDispatcher {
    public final EventSink sink;
    public final com.google.android.gms.internal.ads.k3_2 primary;
    public final com.google.android.gms.internal.ads.e3_2 secondary;
    public final Context context;
    public final VersionInfo versionInfo;
    public final EventFilter filter;

    public EventDispatcher(EventSink sink, com.google.android.gms.internal.ads.k3_2 primary, com.google.android.gms.internal.ads.e3_2 secondary, Context context, VersionInfo versionInfo, EventFilter filter) {
        this.sink = sink;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
        this.versionInfo = versionInfo;
        this.filter = filter;
    }
}
