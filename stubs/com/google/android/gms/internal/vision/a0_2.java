// Stand-in for the vision SDK's internal a0_2 (not served by any registry).
package com.google.android.gms.internal.vision;

public final class a0_2 {
    // The lite runtime needs no set-up here.
    public static void a() {
    }
}
