// Stand-in for the ad SDK's internal ParcelUtils (not served by any registry).
package app.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static void writeStrongInterface(Parcel p, IInterface value) {
        p.writeStrongBinder(value == null ? null : value.asBinder());
    }

    // A parcelable travels behind an int: 0 for null, 1 when it follows.
    public static <T extends Parcelable> T createParcelable(Parcel p, Parcelable.Creator<T> creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }
}
