package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garmedor.translate.all.voice.translators.R;

/**
 * The app's own view binding of fragment_camera (not a fragment-library class): p is the root, q the
 * ConstraintLayout container (the root itself), s the camera preview.
 */
public final class k0_2 {
    public final View p;
    public final ConstraintLayout q;
    public final PreviewView s;

    public k0_2(ConstraintLayout p, PreviewView s) {
        this.p = p;
        this.q = p;
        this.s = s;
    }

    public static k0_2 inflate(LayoutInflater inflater, ViewGroup parent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_camera, parent, false);
        return new k0_2(root, root.findViewById(R.id.camera_view_finder));
    }
}
