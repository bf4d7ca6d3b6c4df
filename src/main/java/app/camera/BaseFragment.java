package app.camera;

import androidx.fragment.app.Fragment;

/**
 * Common parent of the app's list fragments.
 */
public abstract class BaseFragment extends Fragment {
}
