// Stand-in for androidx.viewbinding.ViewBindings (the view binding runtime, not served here):
// only the member the app calls.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {

    /** The view with this id inside rootView, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // May return rootView itself, which androidx skips.
        return (T) rootView.findViewById(id);
    }
}
