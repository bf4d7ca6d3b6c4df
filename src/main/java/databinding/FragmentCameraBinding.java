/*
 * Inflates fragment_camera and keeps its root ConstraintLayout under two names, root and
 * container, along with the PreviewView found inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garmedor.translate.all.voice.translators.R;

/**
 * View binding of fragment_camera: container is the root ConstraintLayout itself, viewFinder the
 * camera preview (camera_view_finder).
 */
public final class FragmentCameraBinding {
    public final View root;
    public final ConstraintLayout container;
    public final PreviewView viewFinder;

    public FragmentCameraBinding(ConstraintLayout root, PreviewView viewFinder) {
        this.root = root;
        this.container = root;
        this.viewFinder = viewFinder;
    }

    public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast requires the top element of fragment_camera to be a ConstraintLayout. Because
        // attachToRoot is false, the root is not added to parent as ControlsBinding does; the
        // caller must attach it.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_camera, parent, false);
        return new FragmentCameraBinding(root, root.findViewById(R.id.camera_view_finder));
    }
}
