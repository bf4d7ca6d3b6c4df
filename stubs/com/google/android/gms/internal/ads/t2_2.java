// Stand-in for the ad SDK's internal t2_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class t2_2 {}
