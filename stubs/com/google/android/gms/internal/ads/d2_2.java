// Stand-in for the ad SDK's internal d2_2 (not served by any registry).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdComponentBuilder;
import app.ads.RemoteFactory;
import app.ads.RemoteInfoService;
import app.service.RemoteServiceHandle;

// The ad component of a context. No ad service is present, so the remote services it hands out are null.
public class d2_2 {
    public final Context context;
    public final RemoteFactory factory;
    public final int version;

    public d2_2(Context context, RemoteFactory factory, int version) {
        this.context = context;
        this.factory = factory;
        this.version = version;
    }

    public static d2_2 c(Context context, RemoteFactory factory, int version) {
        return new d2_2(context, factory, version);
    }

    public static d2_2 d(Context context, int version) {
        return new d2_2(context, null, version);
    }

    public RemoteServiceHandle w() {
        return null;
    }

    public z0_2 b() {
        return new z0_2();
    }

    public AdComponentBuilder u() {
        return new AdComponentBuilder();
    }

    public RemoteInfoService y() {
        return null;
    }

    public AdComponentBuilder p() {
        return new AdComponentBuilder();
    }

    public e2_2 k() {
        return null;
    }
}
