// Stand-in for CameraX's Preview use case: the surface provider is handed the frame the camera sees.
package androidx.camera.core;

import android.graphics.Bitmap;


public final class Preview extends UseCase {

    public interface SurfaceProvider {
        void onSurfaceRequested(Bitmap frame);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // CameraX keeps a provider given before binding; this stub drops it.
        if (surfaceProvider != null && boundCamera != null) {
            surfaceProvider.onSurfaceRequested(Camera.currentFrame());
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
