/*
 * Runnable that clears the camera container's foreground drawable. It reads the fragment's binding
 * when it runs, not when it is built, so a delayed post sees the current view and does nothing if
 * the binding is unset.
 */
package app.camera;

import databinding.FragmentCameraBinding;

/**
 * Ends the white capture flash that PreviewSetupTask puts over the camera screen.
 */
public final class ClearForegroundTask implements Runnable {
    public final CameraTranslateFragment fragment;

    public ClearForegroundTask(CameraTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentCameraBinding binding = fragment.fragmentCameraBinding;
        if (binding != null) {
            binding.container.setForeground(null);
        }
    }
}
