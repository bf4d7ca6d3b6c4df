/*
 * Forwards global-layout callbacks to a listener held only through a weak reference, so the view
 * tree does not keep that listener alive. Once the listener has been collected, the next layout
 * pass unregisters this wrapper from the view's observer.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import core.ServiceRegistry;
import util.PlatformHelper;

public final class WeakGlobalLayoutListener extends ViewObserverBase implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super(view);
        this.listenerRef = new WeakReference<>(onGlobalLayoutListener);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.listenerRef.get();
        if (onGlobalLayoutListener != null) {
            onGlobalLayoutListener.onGlobalLayout();
            return;
        }
        // When getObserver returns null, nothing is removed and the wrapper stays registered.
        ViewTreeObserver observer = getObserver();
        if (observer != null) {
            removeListener(observer);
        }
    }

    public final void removeListener(ViewTreeObserver viewTreeObserver) {
        PlatformHelper platformHelper = ServiceRegistry.instance.platformHelper;
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
}
