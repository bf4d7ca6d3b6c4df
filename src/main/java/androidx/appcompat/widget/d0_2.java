package androidx.appcompat.widget;

import android.widget.LinearLayout;

/**
 * The app's own view binding of fragment_file_translator (not an appcompat class): p is the root,
 * q is click_file_translator_id.
 */
public final class d0_2 {
    public final LinearLayout p;
    public final LinearLayout q;

    public d0_2(LinearLayout p, LinearLayout q) {
        this.p = p;
        this.q = q;
    }
}
