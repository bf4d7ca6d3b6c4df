// Stand-in for the ad SDK's internal e2_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface e2_2 extends android.os.IInterface {}
