// Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime, not served here): the interface
// that the cropper's generated bindings implement, with the one member it calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
