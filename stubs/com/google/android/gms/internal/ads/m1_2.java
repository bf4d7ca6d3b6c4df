// Stand-in for the ad SDK's internal m1_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface m1_2 {}
