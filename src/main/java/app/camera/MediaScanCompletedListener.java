/*
 * Scan-completed listener shared through the single `instance`, which `PhotoSaveCallback` passes
 * to `MediaScannerConnection.scanFile`. It only logs the URI the media store assigned to the
 * scanned file, under the "CameraXBasic" tag.
 */
package app.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanCompletedListener instance = new MediaScanCompletedListener();

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        Log.d("CameraXBasic", Intrinsics.stringPlus("Image capture scanned into media store: ", uri));
    }
}
