/*
 * Immutable rectangle with four integer edges and a confidence score, sent across binder as a
 * Parcelable; writeToParcel writes it and TextRectCreator reads it back.
 */
package vision.text;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class TextRect extends ParcelableBase {
    public static final Parcelable.Creator<TextRect> CREATOR = new TextRectCreator();
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final float confidence;

    public TextRect(int left, int top, int right, int bottom, float confidence) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.confidence = confidence;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginHeader is passed back to finishHeader after the last field,
        // bracketing all the field writes.
        int barcodeValueFormat = ParcelWriter.beginHeader(parcel, 20293);
        int left = this.left;
        // Each value follows a header int whose low 16 bits, 2 through 6 here, are the ids
        // TextRectCreator switches on; 262146 & 0xFFFF is 2, so left is field 2.
        parcel.writeInt(262146);
        parcel.writeInt(left);
        int top = this.top;
        parcel.writeInt(262147);
        parcel.writeInt(top);
        int right = this.right;
        parcel.writeInt(262148);
        parcel.writeInt(right);
        int bottom = this.bottom;
        parcel.writeInt(262149);
        parcel.writeInt(bottom);
        float confidence = this.confidence;
        parcel.writeInt(262150);
        parcel.writeFloat(confidence);
        ParcelWriter.finishHeader(parcel, barcodeValueFormat);
    }
}
