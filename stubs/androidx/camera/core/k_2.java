// Stand-in for CameraX's ImageCapture use case, under the name the callers use (J = takePicture and the
// nested l_2/o_2/n_2/p_2 = Metadata/OutputFileOptions/OnImageSavedCallback/OutputFileResults). Taking a
// picture writes the frame the stand-in camera sees as a JPEG to the output file.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import y.CameraSession;

public final class k_2 extends UseCase {

    // Metadata: a is "reversed horizontally" (the saved picture is mirrored).
    public static final class l_2 {
        public boolean a;
    }

    // Output file options; this stand-in writes files only.
    public static final class o_2 {
        public final File file;
        public final l_2 metadata;

        public o_2(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues,
                   OutputStream outputStream, l_2 metadata) {
            this.file = file;
            this.metadata = metadata;
        }
    }

    // Saved-image callback: a = saved, b = failed.
    public interface n_2 {
        void a(p_2 output);

        void b(ImageCaptureException exception);
    }

    // Output results: a is the saved uri, null for a file output.
    public static final class p_2 {
        public final Uri a;

        public p_2(Uri savedUri) {
            this.a = savedUri;
        }
    }

    public void J(o_2 options, Executor executor, n_2 callback) {
        CameraSession camera = boundCamera;
        executor.execute(() -> {
            if (camera == null) {
                callback.b(new ImageCaptureException("Not bound to a valid Camera", null));
                return;
            }
            Bitmap picture = CameraSession.currentFrame();
            if (options.metadata != null && options.metadata.a) {
                Matrix mirror = new Matrix();
                mirror.preScale(-1f, 1f);
                picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), mirror, false);
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                callback.b(new ImageCaptureException("Failed to write the picture", e));
                return;
            }
            callback.a(new p_2(null));
        });
    }
}
