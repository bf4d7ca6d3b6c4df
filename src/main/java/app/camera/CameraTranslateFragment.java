/*
 * Runs the path from camera to translation. onCreate registers the cropper and gallery launchers.
 * onViewCreated prepares a worker executor and an output folder, then posts PreviewSetupTask to
 * set up the preview. The buttons wired in updateCameraUi capture or pick a picture, startCrop
 * sends it to the cropper, MultiTaskHandler receives the crop result, and recognizeText turns a
 * picture into text for MainActivity. The camera, flash state, executor and bindings are public
 * fields shared with those helper classes.
 */
package app.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translators.R;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.listeners.ViewClickHandler;
import app.translate.dispatch.MultiTaskHandler;
import databinding.ControlsBinding;
import databinding.FragmentCameraBinding;
import listenable.Future;

/**
 * Camera translate screen: a camera preview with flash, capture and gallery buttons. A taken or
 * picked picture goes to the cropper; the text read from the cropped picture is handed to the
 * translation screen.
 */
public class CameraTranslateFragment extends Fragment {
    public Camera camera;
    public boolean isFlashOn;
    public ControlsBinding controlsBinding;
    public ImageCapture imageCapture;
    public File outputDirectory;
    /**
     * Starts on the back camera; startCamera reads this on every bind, so changing it and calling
     * startCamera again switches lenses.
     */
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    /**
     * Created in onViewCreated and shut down in onDestroyView, so it exists only while the view
     * does.
     */
    public ExecutorService cameraExecutor;
    public FragmentCameraBinding fragmentCameraBinding;
    public int displayId = Display.INVALID_DISPLAY;
    // Upper case, as ExtensionFileFilter compares them.
    public final String[] imageExtensions = {"JPG"};
    public ActivityResultLauncher<String> galleryLauncher;
    public ActivityResultLauncher<CropImageContractOptions> cropLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-result launchers must be registered before the fragment is started; registering
        // them later throws, which is why this happens in onCreate.
        cropLauncher = registerForActivityResult(new CropImageContract(), new MultiTaskHandler(this));
        // A cancelled gallery pick returns null, which leaves the screen unchanged.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                startCrop(uri);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentCameraBinding = FragmentCameraBinding.inflate(inflater, container);
        return fragmentCameraBinding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraExecutor = Executors.newSingleThreadExecutor();
        // Pictures go to the app's external Pictures folder, or to internal storage when
        // getExternalFilesDir returns null because external storage is unavailable.
        outputDirectory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (outputDirectory == null) {
            outputDirectory = requireContext().getFilesDir();
        }
        // PreviewSetupTask reads the preview's display, so it runs once the preview is attached.
        fragmentCameraBinding.viewFinder.post(new PreviewSetupTask(this, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // shutdown lets a queued task finish but accepts no new ones; a fresh executor is made in
        // onViewCreated when the view returns.
        cameraExecutor.shutdown();
    }

    /** Puts the controls over the preview and wires their buttons. */
    public void updateCameraUi() {
        // Removing the old controls before inflating new ones keeps a second call from stacking
        // two control layers on the preview.
        if (controlsBinding != null) {
            fragmentCameraBinding.container.removeView(controlsBinding.root);
        }
        controlsBinding = ControlsBinding.inflate(LayoutInflater.from(requireContext()), fragmentCameraBinding.container);
        // Flash and capture share one listener class; the second argument selects which action it
        // performs.
        controlsBinding.flashButton.setOnClickListener(new CaptureButtonListener(this, 0));
        controlsBinding.captureButton.setOnClickListener(new CaptureButtonListener(this, 1));
        controlsBinding.galleryButton.setOnClickListener(new ViewClickHandler(this));
    }

    /** Binds the preview and the picture taking to the camera facing lensFacing. */
    public void startCamera() {
        Future<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(requireContext());
        // The provider arrives asynchronously, and the listener runs on the main executor, so
        // binding and the surface hookup happen on the UI thread.
        providerFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = providerFuture.get();
                Preview preview = new Preview.Builder().build();
                imageCapture = new ImageCapture();
                CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
                // unbindAll clears any earlier binding so a rebind, for example after changing
                // lensFacing, starts clean. bindToLifecycle uses the view's lifecycle owner, so
                // the camera follows the view rather than the fragment.
                cameraProvider.unbindAll();
                camera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview, imageCapture);
                preview.setSurfaceProvider(fragmentCameraBinding.viewFinder.getSurfaceProvider());
            } catch (Exception e) {
                Log.e("CameraXBasic", "Use case binding failed", e);
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Needs camera and controlsBinding already set by startCamera and updateCameraUi; it turns the
     * torch off and brings the icon and isFlashOn into line.
     */
    public void turnOffFlash() {
        camera.getCameraControl().enableTorch(false);
        controlsBinding.flashButton.setImageResource(R.drawable.camera_flash_off);
        isFlashOn = false;
    }

    /** Opens the cropper on the picture; callable from any thread. */
    public void startCrop(Uri uri) {
        // Posting to the main looper lets the gallery callback or a worker thread call this. The
        // isAdded check drops the request if the fragment was detached before the post ran.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isAdded()) {
                cropLauncher.launch(new CropImageContractOptions(uri, new CropImageOptions()));
            }
        });
    }

    /**
     * Reads the text of the picture, blocks ordered top to bottom and left to right, and opens the
     * translation screen with it. No picture or no text changes nothing. The picture is not kept.
     */
    public void recognizeText(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // A new recognizer is built per call and released in finally, so its resources are freed
        // even if detect throws.
        TextRecognizer recognizer = new TextRecognizer.Builder(requireContext()).build();
        List<TextBlock> blocks = new ArrayList<>();
        try {
            SparseArray<TextBlock> detected = recognizer.detect(new Frame.Builder().setBitmap(bitmap).build());
            // The values are copied into a list so they can be sorted by position below.
            for (int i = 0; i < detected.size(); i++) {
                blocks.add(detected.valueAt(i));
            }
        } finally {
            recognizer.release();
        }
        // For example, a block whose top is 10 comes before one whose top is 50, whatever their
        // order in the detector's result.
        Collections.sort(blocks, RectTopLeftComparator.instance);
        StringBuilder text = new StringBuilder();
        for (TextBlock block : blocks) {
            // A newline goes between blocks but not before the first, so the blocks "Hello" and
            // "World" give "Hello\nWorld".
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(block.getValue());
        }
        // Whitespace-only results count as no text, so the screen stays put rather than opening an
        // empty translation.
        if (text.toString().trim().isEmpty()) {
            return;
        }
        // CLEAR_TOP returns to an existing MainActivity and closes any activities above it; the
        // text travels under the "text" extra.
        startActivity(new Intent(requireActivity(), MainActivity.class).putExtra("text", text.toString())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
