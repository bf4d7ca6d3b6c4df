/*
 * Static helper wrapping View.findViewById, so callers get a nullable result they can test before
 * use.
 */
package app.binding;

import android.view.View;

/**
 * Finds a view by id under a root, for the screens that check their layout before use.
 */
public final class ViewFinder {
    /**
     * Private constructor, because the class has only static members.
     */
    private ViewFinder() {
    }

    /**
     * Returns the view with this id in root's tree (root included), or null when there is none.
     */
    public static View findChildView(View root, int id) {
        return root.findViewById(id);
    }
}
