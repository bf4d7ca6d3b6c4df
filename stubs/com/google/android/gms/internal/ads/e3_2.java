// Stand-in for the ad SDK's internal e3_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface e3_2 {}
