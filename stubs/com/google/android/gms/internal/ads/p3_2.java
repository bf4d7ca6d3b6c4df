// Stand-in for the ad SDK's internal p3_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class p3_2 {}
