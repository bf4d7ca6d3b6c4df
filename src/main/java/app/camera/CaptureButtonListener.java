/*
 * Handles taps on the camera screen's flash and capture controls; `action` picks the job, and
 * reads and updates shared state on `CameraTranslateFragment` (`camera`, `isFlashOn`,
 * `controlsBinding`, `imageCapture`, `outputDirectory`, `cameraExecutor`, `lensFacing`). Action 0
 * switches the camera torch on or off and keeps the flash icon and `isFlashOn` in step. Any other
 * action writes a photo to a new timestamped file, hands the result to `PhotoSaveCallback`, and on
 * API 23+ queues `PreviewSetupTask` step 1 to flash the layout white.
 */
package app.camera;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;

import com.garmedor.translate.all.voice.translators.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import databinding.ControlsBinding;
import databinding.FragmentCameraBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureButtonListener implements View.OnClickListener {
    public final int action;

    public final CameraTranslateFragment fragment;

    public CaptureButtonListener(CameraTranslateFragment cameraTranslateFragment, int action) {
        this.action = action;
        this.fragment = cameraTranslateFragment;
    }

    // Action 0 toggles the flash, any other action takes a picture.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // `action` is set once in the constructor, so each listener instance always takes the same
        // branch.
        switch (this.action) {
            case 0: {
                ImageView flashButton = null;
                CameraTranslateFragment cameraTranslateFragment = this.fragment;
                Intrinsics.checkNotNullParameter(cameraTranslateFragment, "cameraTranslateFragment");
                Camera camera = cameraTranslateFragment.camera;
                Intrinsics.checkNotNull(camera);
                // The torch is only touched when CameraX reports a flash unit, so devices without
                // one get a toast and `isFlashOn` is left unchanged.
                if (camera.getCameraInfo().hasFlashUnit()) {
                    // `isFlashOn` is the fragment's record of the torch state: switching off goes
                    // through `turnOffFlash`, while switching on is done inline below.
                    if (cameraTranslateFragment.isFlashOn) {
                        cameraTranslateFragment.turnOffFlash();
                    } else {
                        Camera torchCamera = cameraTranslateFragment.camera;
                        Intrinsics.checkNotNull(torchCamera);
                        torchCamera.getCameraControl().enableTorch(true);
                        ControlsBinding controlsBinding = cameraTranslateFragment.controlsBinding;
                        if (controlsBinding != null) {
                            flashButton = controlsBinding.flashButton;
                        }
                        // If `controlsBinding` is null, `flashButton` stays null and this check
                        // throws `NullPointerException` after the torch has already been switched
                        // on.
                        Intrinsics.checkNotNull(flashButton);
                        flashButton.setImageResource(R.drawable.camera_flash_on);
                        // The flag is set right after `enableTorch` returns its future, without
                        // waiting for it, so it records the request rather than a confirmed torch
                        // state.
                        cameraTranslateFragment.isFlashOn = true;
                    }
                } else {
                    Toast.makeText(cameraTranslateFragment.requireContext(), "No flash available on your device", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                CameraTranslateFragment cameraTranslateFragment = this.fragment;
                Intrinsics.checkNotNullParameter(cameraTranslateFragment, "cameraTranslateFragment");
                ImageCapture imageCapture = cameraTranslateFragment.imageCapture;
                // With no `ImageCapture` use case on the fragment, the click does nothing.
                if (imageCapture != null) {
                    File outputDirectory = cameraTranslateFragment.outputDirectory;
                    if (outputDirectory == null) {
                        // An unset `outputDirectory` throws `UninitializedPropertyAccessException`
                        // before any file or capture is created; `cameraExecutor` below is checked
                        // the same way.
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                    // Names carry the time down to milliseconds, so captures within the same
                    // second still get distinct files; `Locale.US` keeps the digits ASCII whatever
                    // the device locale.
                    File photoFile = new File(outputDirectory,
                            Intrinsics.stringPlus(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                                    .format(Long.valueOf(System.currentTimeMillis())), ".jpg"));
                    ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                    // 0 matches CameraX's `LENS_FACING_FRONT`, so only front-camera shots are
                    // saved mirrored horizontally.
                    metadata.setReversedHorizontal(cameraTranslateFragment.lensFacing == 0);
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();
                    ExecutorService cameraExecutor = cameraTranslateFragment.cameraExecutor;
                    if (cameraExecutor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                    // The callback gets the saved result or the error.
                    imageCapture.takePicture(outputOptions, cameraExecutor, new PhotoSaveCallback(photoFile, cameraTranslateFragment));
                    // `View.setForeground`, used by `PreviewSetupTask` step 1, exists only from
                    // API 23, so older devices skip the white flash; the 100 ms delay runs it
                    // after `takePicture` has been issued.
                    if (Build.VERSION.SDK_INT >= 23) {
                        FragmentCameraBinding binding = cameraTranslateFragment.fragmentCameraBinding;
                        Intrinsics.checkNotNull(binding);
                        binding.container.postDelayed(new PreviewSetupTask(cameraTranslateFragment, 1), 100L);
                    }
                }
                return;
            }
        }
    }
}
