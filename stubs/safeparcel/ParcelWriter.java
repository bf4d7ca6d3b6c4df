// Stand-in for the vision SDK's internal ParcelWriter (not served by any registry).
package safeparcel;

import android.os.Parcel;

// A SafeParcel object is a header int (0xFFFF in the high half, the id in the low half), a size int
// filled in by finishHeader, then the fields.
public class ParcelWriter {
    public static int beginHeader(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void finishHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }
}
