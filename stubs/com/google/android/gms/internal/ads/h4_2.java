// Stand-in for the ad SDK's internal h4_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class h4_2 {}
