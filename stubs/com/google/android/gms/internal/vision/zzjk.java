// Stand-in for the vision SDK's internal zzjk (not served by any registry).
package com.google.android.gms.internal.vision;

import java.io.IOException;

// A protocol message could not be read.
public class zzjk extends IOException {
    public zzjk(String message) {
        super(message);
    }

    public static String a() {
        return "Protocol message is too large.";
    }

    public static String b() {
        return "Protocol message claimed a negative size.";
    }
}
