// Stand-in for the ad SDK's internal RequestMetadata (not served by any registry).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

// Carries no fields of its own, so it writes and reads nothing.
public class RequestMetadata implements Parcelable {
    public static final Parcelable.Creator<RequestMetadata> CREATOR = new Parcelable.Creator<RequestMetadata>() {
        @Override
        public RequestMetadata createFromParcel(Parcel source) {
            return new RequestMetadata();
        }

        @Override
        public RequestMetadata[] newArray(int size) {
            return new RequestMetadata[size];
        }
    };

    public static RequestMetadata createDefault() {
        return new RequestMetadata();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
