// Stand-in for the ad SDK's internal f2_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class f2_2 {
    public java.util.concurrent.Executor q;

    // Receives a deferred value for a slot; this stand-in keeps none.
    public void a(int index, int value) {
    }
}
