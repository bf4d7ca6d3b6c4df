// Stand-in for CameraX's ImageCapture use case (not served by any registry). Taking a picture writes the
// frame the stand-in camera sees as a JPEG to the output file.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;


public final class ImageCapture extends UseCase {

    // Metadata: a reversed-horizontal picture is saved mirrored.
    public static final class Metadata {
        private boolean reversedHorizontal;

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    // Output file options; this stand-in writes files only.
    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata;

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    // The saved uri is null for a file output.
    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Camera camera = boundCamera;
        // Unlike CameraX, nothing is captured: the shared frame, mirrored if asked, is compressed
        // to JPEG and written on the given executor.
        executor.execute(() -> {
            if (camera == null) {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera", null));
                return;
            }
            Bitmap picture = Camera.currentFrame();
            if (options.metadata != null && options.metadata.reversedHorizontal) {
                Matrix mirror = new Matrix();
                mirror.preScale(-1f, 1f);
                picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), mirror, false);
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("Failed to write the picture", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(null));
        });
    }
}
