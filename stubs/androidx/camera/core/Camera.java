// Stand-in for CameraX's Camera (not served by any registry). There is no
// camera device here: the camera "sees" a fixed picture, which a test or run can set through frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class Camera {
    // What the camera sees; null means a plain grey frame.
    public static Bitmap frame;

    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl();

    /**
     * CameraX's Camera interface exposes no frames; this stub lazily makes a grey 640x480 one.
     */
    public static Bitmap currentFrame() {
        if (frame == null) {
            frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
        }
        return frame;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
