// Stand-in for the vision SDK's internal ParcelHelper (not served by any registry).
package vision.text;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    // A parcelable travels behind an int: 0 for null, 1 when it follows.
    public static void writeParcelable(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, 0);
        }
    }
}
