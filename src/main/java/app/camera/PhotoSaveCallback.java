/*
 * Receives the outcome of a capture started by `CaptureButtonListener`. CameraX calls it on the
 * executor given to `takePicture`. A failure is only logged. On success it resolves the image URI,
 * passes it to the fragment's `startCrop` on API 23+, and then makes the file visible to other
 * apps: a NEW_PICTURE broadcast below API 24, then a media scan whose result
 * `MediaScanCompletedListener` logs.
 */
package app.camera;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageCapture;

import java.io.File;

import androidx.core.net.UriKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;

public final class PhotoSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final File photoFile;
    public final CameraTranslateFragment fragment;

    public PhotoSaveCallback(File file, CameraTranslateFragment cameraTranslateFragment) {
        this.photoFile = file;
        this.fragment = cameraTranslateFragment;
    }

    // Capture failed.
    @Override // androidx.camera.core.ImageCapture.OnImageSavedCallback
    public final void onError(ImageCaptureException exc) {
        Intrinsics.checkNotNullParameter(exc, "exc");
        Log.e("CameraXBasic", Intrinsics.stringPlus("Photo capture failed: ", exc.getMessage()), exc);
    }

    // Image saved.
    @Override // androidx.camera.core.ImageCapture.OnImageSavedCallback
    public final void onImageSaved(ImageCapture.OutputFileResults output) {
        Intrinsics.checkNotNullParameter(output, "output");
        try {
            Uri uri = output.getSavedUri();
            if (uri == null) {
                // `getSavedUri` can be null for file-based output, so the URI is rebuilt from the
                // file this callback was constructed with.
                uri = Uri.fromFile(this.photoFile);
            }
            Log.d("CameraXBasic", Intrinsics.stringPlus("Photo capture succeeded: ", uri));
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    CameraTranslateFragment cameraTranslateFragment = this.fragment;
                    Intrinsics.checkNotNullExpressionValue(uri, "savedUri");
                    cameraTranslateFragment.startCrop(uri);
                }
            } catch (Exception e) {
                Log.e("CameraXBasic", "Crop could not start", e);
            }
            try {
                if (Build.VERSION.SDK_INT < 24) {
                    this.fragment.requireContext().sendBroadcast(new Intent("android.hardware.action.NEW_PICTURE", uri));
                }
                // The MIME type comes from the file's extension, for example "jpg" gives
                // "image/jpeg". `UriKt.toFile` accepts only file-scheme URIs; any exception here
                // is dropped by the empty catch.
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(UriKt.toFile(uri)));
                MediaScannerConnection.scanFile(this.fragment.getContext(), new String[]{UriKt.toFile(uri).getAbsolutePath()}, new String[]{mimeTypeFromExtension}, MediaScanCompletedListener.instance);
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
    }
}
