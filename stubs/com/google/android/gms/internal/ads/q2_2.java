// Stand-in for the ad SDK's internal q2_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface q2_2 {}
