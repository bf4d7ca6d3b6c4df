// Stand-in for the vision SDK's internal zzjn (not served by any registry).
package com.google.android.gms.internal.vision;

public class zzjn extends zzjk {
    public zzjn(String m) {
        super(m);
    }
}
