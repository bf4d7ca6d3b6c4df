// Stand-in for the ad SDK's internal x3_2 (not served by any registry).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdRequestState;
import app.ads.AdSettings;
import app.ads.RequestMetadata;

public class x3_2 {
    public final Context context;
    public final RequestMetadata metadata;
    public final String name;
    public final o4_2 loader;
    public final AdSettings settings;
    public final AdRequestState state;

    public x3_2(Context context, RequestMetadata metadata, String name, o4_2 loader, AdSettings settings, AdRequestState state) {
        this.context = context;
        this.metadata = metadata;
        this.name = name;
        this.loader = loader;
        this.settings = settings;
        this.state = state;
    }
}
