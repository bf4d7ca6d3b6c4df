// Stand-in for the ad SDK's internal e1_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public class e1_2 {
    public android.os.Bundle p = new android.os.Bundle();
}
