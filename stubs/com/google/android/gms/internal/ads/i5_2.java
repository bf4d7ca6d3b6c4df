// Stand-in for the ad SDK's internal i5_2 (not served by any registry).
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

import util.AdLog;

public final class i5_2 {
    public interface Action<T> {
        void a(T target);
    }

    // Runs the action on the listener the reference holds, if any.
    public static <T> void d(AtomicReference<T> ref, Action<T> action) {
        T target = ref.get();
        if (target == null) {
            return;
        }
        try {
            action.a(target);
        } catch (NullPointerException e) {
            AdLog.logDelegateFailure("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }
}
