// Stand-in for the ad SDK's internal x2_2 (not served by any registry).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.widget.FrameLayout;

import app.ads.BinderStub;

// A local view delegate that serves no transaction.
public class x2_2 extends BinderStub {
    public final FrameLayout a;
    public final FrameLayout b;
    public final int version;

    public x2_2(FrameLayout a, FrameLayout b, int version) {
        super(x2_2.class.getName());
        this.a = a;
        this.b = b;
        this.version = version;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
