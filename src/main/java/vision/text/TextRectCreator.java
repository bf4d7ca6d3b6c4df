/*
 * Rebuilds a TextRect from a parcel written by TextRect.writeToParcel. It reads tagged fields in
 * any order until the parcel position reaches the bound returned by s.
 */
package vision.text;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextRectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int barcodeValueFormat = SafeParcelReader.s(parcel);
        // Fields missing from the parcel keep these defaults of 0 and 0.0f.
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        float confidence = 0.0f;
        while (parcel.dataPosition() < barcodeValueFormat) {
            int parcelableType = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so 262148 gives 4
            // and sets right.
            switch ((char) parcelableType) {
                case 2:
                    left = SafeParcelReader.o(parcel, parcelableType);
                    break;
                case 3:
                    top = SafeParcelReader.o(parcel, parcelableType);
                    break;
                case 4:
                    right = SafeParcelReader.o(parcel, parcelableType);
                    break;
                case 5:
                    bottom = SafeParcelReader.o(parcel, parcelableType);
                    break;
                case 6:
                    confidence = SafeParcelReader.m(parcel, parcelableType);
                    break;
                default:
                    // Ids other than 2 to 6 are handed to r instead of being read into a field, so
                    // the loop still moves on.
                    SafeParcelReader.r(parcel, parcelableType);
                    break;
            }
        }
        // After the loop, k receives the same bound, before the TextRect is built.
        SafeParcelReader.k(parcel, barcodeValueFormat);
        return new TextRect(left, top, right, bottom, confidence);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextRect[size];
    }
}
