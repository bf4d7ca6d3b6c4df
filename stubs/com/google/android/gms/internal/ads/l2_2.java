// Stand-in for the ad SDK's internal l2_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface l2_2 {
    void a();
}
