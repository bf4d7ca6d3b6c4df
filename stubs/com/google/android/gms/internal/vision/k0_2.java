// Stand-in for the vision SDK's internal k0_2 (not served by any registry).
package com.google.android.gms.internal.vision;

// Whether the platform offers unsafe array (d) and buffer (e) access.
public final class k0_2 {
    public static final boolean d = hasUnsafe();
    public static final boolean e = d;

    private static boolean hasUnsafe() {
        try {
            Class.forName("sun.misc.Unsafe");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
