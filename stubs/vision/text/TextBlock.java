// Stand-in for the vision SDK's internal TextBlock (not served by any registry): a recognized text and its box.
package vision.text;

import android.os.Parcel;
import android.os.Parcelable;

public class TextBlock implements Parcelable {
    public static final Parcelable.Creator<TextBlock> CREATOR = new Parcelable.Creator<TextBlock>() {
        @Override
        public TextBlock createFromParcel(Parcel source) {
            return new TextBlock(source.readString(), TextRect.CREATOR.createFromParcel(source));
        }

        @Override
        public TextBlock[] newArray(int size) {
            return new TextBlock[size];
        }
    };
    public final String value;
    public final TextRect box;

    public TextBlock(String value, TextRect box) {
        this.value = value;
        this.box = box;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        box.writeToParcel(dest, flags);
    }
}
