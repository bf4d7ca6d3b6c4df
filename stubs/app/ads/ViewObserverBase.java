// Stand-in for the ad SDK's internal ViewObserverBase (not served by any registry).
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public abstract class ViewObserverBase {
    public final WeakReference<View> viewRef;

    public ViewObserverBase(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    // The live observer of the view, or null once the view is gone or its observer died.
    public ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        return observer.isAlive() ? observer : null;
    }
}
