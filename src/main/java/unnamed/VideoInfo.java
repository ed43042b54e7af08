/*
 * Parcelable value holding a video's width, height and length. equals and hashCode both use all
 * three fields, so equal instances hash alike. writeToParcel writes each field as an int under
 * field ids 2 to 4 inside one object header, and CREATOR is the Parcelable.Creator used for
 * reading it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VideoInfo extends AbstractParcelable {
    public static final TaggedLogger logger = new TaggedLogger("VideoInfo", (String) null);
    public static final Parcelable.Creator<VideoInfo> CREATOR = new ParcelableCreators((byte) 1);
    public final int width;
    public final int height;
    public final int length;

    public VideoInfo(int width, int height, int length) {
        this.width = width;
        this.height = height;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo videoInfo = (VideoInfo) obj;
        return this.height == videoInfo.height && this.width == videoInfo.width && this.length == videoInfo.length;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.height), Integer.valueOf(this.width), Integer.valueOf(this.length)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be passed to finishObjectHeader after the last
        // field; each field header declares a four-byte size to match the writeInt that follows.
        int headerPosition = CoverFactory.beginObjectHeader(parcel, 20293);
        CoverFactory.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.width);
        CoverFactory.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.height);
        CoverFactory.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.length);
        CoverFactory.finishObjectHeader(parcel, headerPosition);
    }
}
