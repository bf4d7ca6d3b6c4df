// Stand-in for the ad SDK's internal w2_2 (not served by any registry).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.view.View;

import java.util.HashMap;

import app.ads.BinderStub;

// A local view delegate that serves no transaction.
public class w2_2 extends BinderStub {
    public final View view;
    public final HashMap a;
    public final HashMap b;

    public w2_2(View view, HashMap a, HashMap b) {
        super(w2_2.class.getName());
        this.view = view;
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
