// Stand-in for the ad SDK's internal k1_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class k1_2 {
    public final int value;

    public k1_2(int value) {
        this.value = value;
    }
}
