/*
 * Fragment that supplies no UI: `onCreateView` returns null, so there is no view hierarchy and the
 * framework never calls `onViewCreated`. `onCreate` does its work only when the fragment is
 * attached to an activity. Beyond calling through to the superclass, it changes no state.
 */
package app.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * A fragment with no layout; its only work happens in onCreate.
 */
public class PlaceholderFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            new WeakReference<>(activity);
            LayoutInflater.from(activity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
