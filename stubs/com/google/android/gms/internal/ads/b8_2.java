// Stand-in for the ad SDK's internal b8_2 (not served by any registry).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

import app.ads.AdFuture;

public final class b8_2 {
    // A future that is already done with the given value.
    public static <T> AdFuture<T> b(Object value) {
        Done<T> future = new Done<>();
        future.complete((T) value);
        return future;
    }

    static final class Done<T> extends CompletableFuture<T> implements AdFuture<T> {
    }
}
