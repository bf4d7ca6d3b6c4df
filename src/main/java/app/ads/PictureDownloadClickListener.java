/*
 * Dialog click handler that queues a system download of the picture at url into the public
 * Pictures directory under fileName. The download can be scanned by the media scanner and shows a
 * notification, and a storage failure is reported back through the host.
 */
package app.ads;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import registry.ServiceRegistry;

public final class PictureDownloadClickListener implements DialogInterface.OnClickListener {

    public final DownloadHost host;
    public final String url;
    public final String fileName;

    public PictureDownloadClickListener(DownloadHost host, String url, String fileName) {
        this.host = host;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The DownloadManager is looked up on the host context by the "download" system service
        // name.
        DownloadManager dm = (DownloadManager) host.context.getSystemService("download");
        try {
            String pictureUrl = url;
            String name = fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pictureUrl));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name);
            com.google.android.gms.ads.internal.util.g_2 utils = ServiceRegistry.instance.utils;
            request.allowScanningByMediaScanner();
            // 1 is DownloadManager's visibility that shows the notification while downloading and
            // after completion.
            request.setNotificationVisibility(1);
            dm.enqueue(request);
        } catch (IllegalStateException e) {
            host.reportError("Could not store picture.");
        }
    }
}
