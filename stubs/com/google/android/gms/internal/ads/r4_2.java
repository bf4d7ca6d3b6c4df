// Stand-in for the ad SDK's internal r4_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface r4_2 extends android.os.IInterface {}
