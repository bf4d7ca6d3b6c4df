// Stand-in for the ad SDK's internal o4_2 (not served by any registry).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import app.ads.AdRequestState;
import app.ads.AdSettings;
import app.ads.LoadTracker;

public class o4_2 {
    public final Context context;
    public final Executor executor;
    public final d2_2 component;
    public final AdSettings settings;
    public final AdRequestState state;
    public final LoadTracker tracker;

    public o4_2(Context context, Executor executor, d2_2 component, AdSettings settings, AdRequestState state, LoadTracker tracker) {
        this.context = context;
        this.executor = executor;
        this.component = component;
        this.settings = settings;
        this.state = state;
        this.tracker = tracker;
    }
}
