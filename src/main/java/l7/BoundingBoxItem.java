package l7;

import android.graphics.Rect;

/**
 * A recognized piece of text with the box it covers in the picture.
 */
public interface BoundingBoxItem {
    Rect getBoundingBox();
}
