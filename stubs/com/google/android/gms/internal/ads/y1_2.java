// Stand-in for the ad SDK's internal y1_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface y1_2 {
    void G0(boolean enabled);
}
