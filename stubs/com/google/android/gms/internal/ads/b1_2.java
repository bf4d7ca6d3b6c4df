// Stand-in for the ad SDK's internal b1_2 (not served by any registry).
package com.google.android.gms.internal.ads;

import util.AdLog;

// Exception reporter: records the uncaught exception in the ad log.
public class b1_2 {
    public void e(Thread thread, Throwable th) {
        AdLog.logRemoteFailure("Uncaught exception in thread " + thread.getName(), th);
    }
}
