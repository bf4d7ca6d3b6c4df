// Stand-in for the ad SDK's internal ParcelableBase (not served by any registry).
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
