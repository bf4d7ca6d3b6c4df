// Stand-in for CameraX's PreviewView: a FrameLayout that shows the frame the stand-in camera sees.
package androidx.camera.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // CameraX hands over a Surface request; this stub sets the bitmap as background.
        return frame -> setBackground(new BitmapDrawable(getResources(), frame));
    }
}
