// Stand-in for the ad SDK's internal VideoOptionsParcelCreator (not served by any registry).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Reads the three booleans VideoOptionsParcel writes under field ids 2, 3 and 4.
public class VideoOptionsParcelCreator implements Parcelable.Creator<VideoOptionsParcel> {
    @Override
    public VideoOptionsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean[] flags = new boolean[5];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = (char) header;
            if (id >= 2 && id <= 4) {
                flags[id] = SafeParcelReader.readBoolean(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VideoOptionsParcel(flags[2], flags[3], flags[4]);
    }

    @Override
    public VideoOptionsParcel[] newArray(int size) {
        return new VideoOptionsParcel[size];
    }
}
