// Stand-in for the ad SDK's internal z0_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class z0_2 {
    public Object q;
    public Object r;
    public Object s_3;
}
