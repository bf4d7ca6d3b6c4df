// Stand-in for the ad SDK's internal y_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class y_2 {}
