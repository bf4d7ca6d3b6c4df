package app.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.s_2;

import java.lang.ref.WeakReference;

/**
 * A fragment with no layout; its only work happens in X.
 */
public class PlaceholderFragment extends Fragment {

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        if (u() != null) {
            s_2 activity = u();
            new WeakReference<>(activity);
            LayoutInflater.from(activity);
        }
    }

    /**
     * Returning null gives this fragment no view, so the framework never calls onViewCreated for
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
