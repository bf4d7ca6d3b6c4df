// Stand-in for the vision SDK's internal DetectionOptions (not served by any registry).
package vision.text;

import android.os.Parcel;
import android.os.Parcelable;

// Carries no fields of its own, so it writes nothing.
public class DetectionOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
