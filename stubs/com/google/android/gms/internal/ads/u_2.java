// Stand-in for the ad SDK's internal u_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class u_2 {}
