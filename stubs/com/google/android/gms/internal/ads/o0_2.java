// Stand-in for the ad SDK's internal o0_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class o0_2 {}
