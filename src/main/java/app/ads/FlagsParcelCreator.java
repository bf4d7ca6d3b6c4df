/*
 * Rebuilds a FlagsParcel from a SafeParcelable-format Parcel by reading tagged fields up to the
 * object's end position, then passes them to the constructor in its parameter order.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FlagsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlagsParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object's data, and the loop below
        // never reads past it.
        int s = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        ArrayList<String> arrayList = null;
        ArrayList<String> arrayList2 = null;
        // Fields absent from the parcel keep these defaults: null for the strings and lists, false
        // for the booleans.
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        while (parcel.dataPosition() < s) {
            int i = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids 2 and 3 are strings, 4, 5, 7
            // and 8 are booleans, and 6 and 9 are string lists. Unknown ids are skipped, so
            // parcels carrying extra fields still read.
            switch ((char) i) {
                case 2:
                    str = SafeParcelReader.createString(parcel, i);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, i);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, i);
                    break;
                case 5:
                    z2 = SafeParcelReader.readBoolean(parcel, i);
                    break;
                case 6:
                    arrayList = SafeParcelReader.createStringList(parcel, i);
                    break;
                case 7:
                    z3 = SafeParcelReader.readBoolean(parcel, i);
                    break;
                case 8:
                    z4 = SafeParcelReader.readBoolean(parcel, i);
                    break;
                case 9:
                    arrayList2 = SafeParcelReader.createStringList(parcel, i);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, s);
        // The argument order differs from the id order: the list with id 6 comes after the
        // booleans with ids 4 and 5.
        return new FlagsParcel(str, str2, z, z2, arrayList, z3, z4, arrayList2);
    }
}
