// Stand-in for the ad SDK's internal g_2 (not served by any registry).
package com.google.android.gms.ads.internal.util;

public class g_2 {}
