// Stand-in for the ad SDK's internal c4_2 (not served by any registry).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Parcel;

import app.ads.BinderStub;
import app.ads.LoadState;
import app.ads.PrimaryAdLoader;
import app.ads.RemoteAdCreator;
import app.ads.VersionInfo;

// A local ad creator that serves no transaction.
public class c4_2 extends BinderStub implements RemoteAdCreator {
    public final d2_2 component;
    public final Context context;
    public final String name;
    public final PrimaryAdLoader loader;
    public final LoadState state;
    public final VersionInfo version;

    public c4_2(d2_2 component, Context context, String name, PrimaryAdLoader loader, LoadState state, VersionInfo version) {
        super(c4_2.class.getName());
        this.component = component;
        this.context = context;
        this.name = name;
        this.loader = loader;
        this.state = state;
        this.version = version;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
