/*
 * Sends ad lifecycle events to six listener slots, each held in an AtomicReference. Every event
 * method first reads the delegate field. If another AdListenerDelegate has been chained through
 * setDelegate, the call is forwarded there unchanged and this object's own slots are skipped, so
 * only the last object in a chain dispatches. Otherwise the event goes to the matching slots,
 * either through the shared helper d or through inline try blocks. Those blocks log
 * RemoteException and NullPointerException and do not let them reach the caller.
 */
package app.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.IndexedIntAction;
import overlay.OverlayListener;
import util.AdLog;

public final class AdListenerDelegate implements AdDisplayListener, AdEventListener, DelegatingListener, OverlayListener, com.google.android.gms.internal.ads.l2_2, AdErrorObserver, AdLoadObserver {
    /**
     * Supplies the optional impression callback that onAdImpression runs before it notifies any
     * listener slot.
     */
    public final AdConfig config;
    public final AtomicReference<LoadCallback> appEventListener = new AtomicReference<>();
    public final AtomicReference<ImpressionProxy> videoListener = new AtomicReference<>();
    public final AtomicReference<AdStateListener> adListener = new AtomicReference<>();
    public final AtomicReference<AdEventListener> adMetadataListener = new AtomicReference<>();
    public final AtomicReference<OverlayListener> fullScreenListener = new AtomicReference<>();
    public final AtomicReference<AdErrorListener> errorListener = new AtomicReference<>();
    /**
     * Forwarding target: while it is non-null, every event method below passes its call to this
     * object and leaves this object's listeners untouched.
     */
    public AdListenerDelegate delegate = null;

    public AdListenerDelegate(AdConfig adConfig) {
        this.config = adConfig;
    }

    /**
     * Pause and resume are ignored. Unlike the other overlay events, they are neither forwarded to
     * the delegate nor passed to fullScreenListener.
     */
    @Override
    public final void onOverlayPaused() {
    }

    @Override
    public final void onOverlayResumed() {
    }

    @Override
    public final void onAdEvent() {
        // The field is read once into a local, so the null check and the forwarded call see the
        // same value even if setDelegate runs concurrently.
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onAdEvent();
        } else {
            // Generic ad events go only to adMetadataListener.
            com.google.android.gms.internal.ads.i5_2.d(this.adMetadataListener, AdEventListener::onAdEvent);
        }
    }

    @Override
    public final void onOverlayClosed() {
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onOverlayClosed();
        } else {
            // Closing notifies fullScreenListener first, then adListener twice, onAdClosed before
            // onAdDismissed, so a listener implementing both receives both calls.
            com.google.android.gms.internal.ads.i5_2.d(this.fullScreenListener, OverlayListener::onOverlayClosed);
            com.google.android.gms.internal.ads.i5_2.d(this.adListener, AdStateListener::onAdClosed);
            com.google.android.gms.internal.ads.i5_2.d(this.adListener, AdStateListener::onAdDismissed);
        }
    }

    @Override
    public final void a() {
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.a();
            return;
        }
        AdStateListener listener = this.adListener.get();
        if (listener != null) {
            try {
                // keeps the RemoteException handler valid
                if (false) {
                    throw (RemoteException) null;
                }
                listener.onAdClicked();
            } catch (RemoteException e) {
                AdLog.logRemoteFailure("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logDelegateFailure("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onOverlayOpened() {
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onOverlayOpened();
        } else {
            com.google.android.gms.internal.ads.i5_2.d(this.fullScreenListener, OverlayListener::onOverlayOpened);
        }
    }

    @Override
    public final void onAdError(com.google.android.gms.internal.ads.y_2 error) {
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onAdError(error);
        } else {
            // The error and the constant 2 are wrapped into an ErrorAction and passed together
            // with errorListener to d.
            com.google.android.gms.internal.ads.i5_2.d(this.errorListener, new ErrorAction(error, 2));
        }
    }

    /**
     * Loaded results go to appEventListener, the same slot that receives load failures in
     * onLoadFailed.
     */
    public final void onAdLoaded(LoadedAd loadedAd) {
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onAdLoaded(loadedAd);
        } else {
            com.google.android.gms.internal.ads.i5_2.d(this.appEventListener, new AdLoadedAction(loadedAd));
        }
    }

    @Override
    public final void onOverlayStarted() {
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onOverlayStarted();
        } else {
            com.google.android.gms.internal.ads.i5_2.d(this.fullScreenListener, OverlayListener::onOverlayStarted);
        }
    }

    /**
     * Notifies three targets in fixed order: the config's impression callback, then videoListener
     * through binder transaction 1, then adListener. The last two are guarded separately, so a
     * failing proxy still lets adListener be notified. An exception from the impression callback
     * is not caught and would skip both listeners, and a null config fails here.
     */
    public final void onAdImpression() {
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onAdImpression();
            return;
        }
        com.google.android.gms.internal.ads.i2_2 impressionCallback = this.config.impressionCallback;
        if (impressionCallback != null) {
            impressionCallback.zza();
        }
        ImpressionProxy proxy = this.videoListener.get();
        if (proxy != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ProxyBase proxyBase = proxy;
                proxyBase.sendTransaction(1, proxyBase.obtainParcel());
            } catch (RemoteException e) {
                AdLog.logRemoteFailure("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logDelegateFailure("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        AdStateListener listener = this.adListener.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                listener.onAdImpression();
            } catch (RemoteException e) {
                AdLog.logRemoteFailure("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logDelegateFailure("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void setDelegate(DelegatingListener delegatingListener) {
        // Because of the cast, only AdListenerDelegate instances can be chained; any other
        // DelegatingListener throws ClassCastException. Passing null ends forwarding and restores
        // dispatch to this object's own slots.
        this.delegate = (AdListenerDelegate) delegatingListener;
    }

    @Override
    public final void onShowFailed(AdFailure adFailure) {
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onShowFailed(adFailure);
        } else {
            // Show failures go to adListener, wrapped in a FailureAction with the constant 2,
            // whereas load failures go to appEventListener.
            com.google.android.gms.internal.ads.i5_2.d(this.adListener, new FailureAction(adFailure, 2));
        }
    }

    @Override
    public final void onLoadFailed(AdFailure adFailure) {
        // Sends two calls to appEventListener: the full failure object, then its code alone. The
        // slot is read again before the second call, and each call has its own try block, so a
        // failure in the first does not stop the second. A null adFailure makes the code read
        // throw NullPointerException, which is logged as a delegate failure.
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onLoadFailed(adFailure);
            return;
        }
        LoadCallback callback = this.appEventListener.get();
        if (callback != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                callback.onLoadFailure(adFailure);
            } catch (RemoteException e) {
                AdLog.logRemoteFailure("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logDelegateFailure("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        LoadCallback callback2 = this.appEventListener.get();
        if (callback2 != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                callback2.onLoadFailureCode(adFailure.code);
            } catch (RemoteException e) {
                AdLog.logRemoteFailure("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logDelegateFailure("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onOverlayFinished(int i) {
        AdListenerDelegate adListenerDelegate = this.delegate;
        if (adListenerDelegate != null) {
            adListenerDelegate.onOverlayFinished(i);
        } else {
            // The finish value i is packed with the constant 5 into an IndexedIntAction for
            // fullScreenListener.
            com.google.android.gms.internal.ads.i5_2.d(this.fullScreenListener, new IndexedIntAction(i, 5));
        }
    }
}
