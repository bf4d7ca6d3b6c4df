/*
 * Holds the root of fragment_file_translator and the clickable clickFileTranslator layout inside
 * it; both are passed in, since the class has no inflate of its own.
 */
package databinding;

import android.widget.LinearLayout;

/**
 * View binding of fragment_file_translator: root and clickFileTranslator (click_file_translator_id).
 */
public final class FragmentFileTranslatorBinding {
    public final LinearLayout root;
    public final LinearLayout clickFileTranslator;

    public FragmentFileTranslatorBinding(LinearLayout root, LinearLayout clickFileTranslator) {
        this.root = root;
        this.clickFileTranslator = clickFileTranslator;
    }
}
