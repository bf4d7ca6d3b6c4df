// Stand-in for the vision SDK's internal ParcelableBase (not served by any registry).
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
