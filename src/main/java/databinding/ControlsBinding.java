/*
 * Holds the camera_controls views that sit over the preview. inflate creates the layout, adds it
 * to the given parent and finds the flash, capture and gallery buttons under the new root, so each
 * button is looked up only once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garmedor.translate.all.voice.translators.R;

/**
 * View binding of camera_controls, the buttons laid over the camera preview.
 */
public final class ControlsBinding {
    public final View root;
    public final ImageView flashButton;
    public final View captureButton;
    public final View galleryButton;

    public ControlsBinding(View root, ImageView flashButton, View captureButton, View galleryButton) {
        this.root = root;
        this.flashButton = flashButton;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
    }

    /** Inflates the controls and adds them to parent. */
    public static ControlsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent's layout params still apply but the call returns the
        // layout's own root; with true it would return parent. The next line attaches the root
        // itself.
        View root = inflater.inflate(R.layout.camera_controls, parent, false);
        parent.addView(root);
        // Each lookup searches only under root, so an id missing from the layout leaves that field
        // null.
        return new ControlsBinding(root, root.findViewById(R.id.camera_flash_button),
                root.findViewById(R.id.camera_capture_button), root.findViewById(R.id.camera_gallery_button));
    }
}
