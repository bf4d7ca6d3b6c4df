// Stand-in for the ad SDK's internal i2_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface i2_2 {
    void zza();
}
