// Stand-in for the ad SDK's internal DownloadHost (not served by any registry).
package app.ads;

import android.content.Context;

import util.AdLog;

public class DownloadHost {
    public Context context;

    public DownloadHost(Context context) {
        this.context = context;
    }

    public void reportError(String message) {
        AdLog.logError(message);
    }
}
