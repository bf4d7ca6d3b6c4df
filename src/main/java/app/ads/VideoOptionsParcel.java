/*
 * Parcelable holding three video option flags, built either from a VideoSettings or from three
 * booleans; writeToParcel writes them as one framed object whose fields 2, 3 and 4 each hold 1 or
 * 0.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.parcel.ParcelableBase;
import app.video.VideoSettings;

final public class VideoOptionsParcel extends ParcelableBase {

    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR =
            new VideoOptionsParcelCreator();
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptionsParcel(VideoSettings videoOptions) {
        this(videoOptions.startMuted, videoOptions.customControlsRequested, videoOptions.clickToExpandRequested);
    }

    public VideoOptionsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position that finishHeader needs once all fields are written, so
        // any new field must go between the two calls.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        // each field header packs the field id (low 16 bits) with a payload size of 4 (high bits)
        boolean muted = this.startMuted;
        // For example, 262146 is 4 × 65536 + 2, which is field 2 with a 4-byte payload, holding
        // startMuted; the next two headers give fields 3 and 4 the same way.
        parcel.writeInt(262146);
        parcel.writeInt(muted ? 1 : 0);
        boolean customControls = this.customControlsRequested;
        parcel.writeInt(262147);
        parcel.writeInt(customControls ? 1 : 0);
        boolean clickToExpand = this.clickToExpandRequested;
        parcel.writeInt(262148);
        parcel.writeInt(clickToExpand ? 1 : 0);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
