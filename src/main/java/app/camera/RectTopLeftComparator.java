/*
 * Comparator for Google Play services vision `Text` items. It orders them by the top edge of their
 * bounding boxes, then by the left edge. It is shared through the stateless `instance`. A null
 * item, or one without a bounding box, fails the not-null checks with `NullPointerException`.
 */
package app.camera;

import android.graphics.Rect;

import java.util.Comparator;

import com.google.android.gms.vision.text.Text;
import kotlin.jvm.internal.Intrinsics;

// Orders items top to bottom, then left to right.
public final class RectTopLeftComparator implements Comparator {
    public static final RectTopLeftComparator instance = new RectTopLeftComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Text boundingBoxItem = (Text) first;
        Text boundingBoxItem2 = (Text) second;
        Rect firstRect = boundingBoxItem == null ? null : boundingBoxItem.getBoundingBox();
        Intrinsics.checkNotNull(firstRect);
        int firstTop = firstRect.top;
        Rect secondRect = boundingBoxItem2 == null ? null : boundingBoxItem2.getBoundingBox();
        Intrinsics.checkNotNull(secondRect);
        // Example: boxes with top 10, left 50 and top 10, left 20 give `topDiff` 0. The left
        // difference of 30 then decides, so the second box sorts first.
        int topDiff = firstTop - secondRect.top;
        int leftDiff = boundingBoxItem.getBoundingBox().left - boundingBoxItem2.getBoundingBox().left;
        if (topDiff == 0) {
            topDiff = leftDiff;
        }
        return topDiff;
    }
}
