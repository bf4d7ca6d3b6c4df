package app.camera;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import databinding.FragmentCameraBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable posted to the camera layout. `step` selects one of two jobs. Step 0 starts the camera
 * once the fragment has an activity: it stores the viewfinder's display id, refreshes the controls
 * and calls `startCamera`. Any other step is the capture feedback posted by
 * `CaptureButtonListener` with step 1: it whitens the container's foreground and schedules
 * `ClearForegroundTask` 50 ms later.
 */
public final class PreviewSetupTask implements Runnable {
    public final int step;
    public final CameraTranslateFragment fragment;

    public PreviewSetupTask(CameraTranslateFragment cameraTranslateFragment, int step) {
        this.step = step;
        this.fragment = cameraTranslateFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.step) {
            case 0:
                CameraTranslateFragment cameraTranslateFragment = this.fragment;
                Intrinsics.checkNotNullParameter(cameraTranslateFragment, "cameraTranslateFragment");
                // Does nothing when getActivity() returns null.
                if (cameraTranslateFragment.getActivity() != null) {
                    FragmentCameraBinding binding = cameraTranslateFragment.fragmentCameraBinding;
                    Intrinsics.checkNotNull(binding);
                    // Reading the display from `viewFinder` assumes the view is attached; the id
                    // is stored on the fragment before the UI and camera setup calls that follow.
                    cameraTranslateFragment.displayId = binding.viewFinder.getDisplay().getDisplayId();
                    // A failing UI update is swallowed so startCamera still runs; its own failure
                    // is logged.
                    try {
                        cameraTranslateFragment.updateCameraUi();
                    } catch (Exception ignored) {
                    }
                    try {
                        cameraTranslateFragment.startCamera();
                        return;
                    } catch (Exception e) {
                        Log.e("CameraXBasic", "Camera could not start", e);
                        return;
                    }
                }
                return;
            default:
                // Covers the layout in white as capture feedback.
                CameraTranslateFragment cameraTranslateFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(cameraTranslateFragment2, "cameraTranslateFragment2");
                FragmentCameraBinding binding2 = cameraTranslateFragment2.fragmentCameraBinding;
                Intrinsics.checkNotNull(binding2);
                // Setting a `ColorDrawable` as the foreground draws white over every child of the
                // container until it is cleared.
                binding2.container.setForeground(new ColorDrawable(Color.WHITE));
                // The 50 ms delay controls how long the white foreground stays up before
                // `ClearForegroundTask` runs.
                binding2.container.postDelayed(new ClearForegroundTask(cameraTranslateFragment2), 50L);
                return;
        }
    }
}
