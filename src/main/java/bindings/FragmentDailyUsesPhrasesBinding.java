/*
 * Holds the root and list views of the daily-use phrases layout as final references. The
 * constructor sets them once and looks nothing up itself.
 */
package bindings;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_daily_uses_phrases: the root and the phrase list.
 */
public final class FragmentDailyUsesPhrasesBinding {
    public final RelativeLayout root;
    public final RecyclerView recycler;

    public FragmentDailyUsesPhrasesBinding(RelativeLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }
}
