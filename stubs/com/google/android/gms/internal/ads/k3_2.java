// Stand-in for the ad SDK's internal k3_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface k3_2 {}
