// Stand-in for the ad SDK's internal b5_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class b5_2 {}
