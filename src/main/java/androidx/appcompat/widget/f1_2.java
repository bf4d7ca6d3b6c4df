package androidx.appcompat.widget;

import androidx.fragment.app.k0_2;

import app.camera.CameraTranslateFragment;

/**
 * The app's own Runnable (not an appcompat class): ends the white capture flash that
 * PreviewSetupTask puts over the camera screen.
 */
public final class f1_2 implements Runnable {
    public final CameraTranslateFragment fragment;

    public f1_2(CameraTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        k0_2 binding = fragment.fragmentCameraBinding;
        if (binding != null) {
            binding.q.setForeground(null);
        }
    }
}
