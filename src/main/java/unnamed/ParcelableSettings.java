/*
 * Parcelable value holding a sequence number, four flags (audio, video, premium and enabled) and
 * five optional strings. writeToParcel writes each field under its own numeric id inside an object
 * header, and CREATOR reads the parcel back. equals and hashCode cover the same ten fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

public final class ParcelableSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new NamedFlagCreator((byte) 27);
    public final int sequenceNumber;
    public final boolean hasAudio;
    public final boolean hasVideo;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String deepLink;
    public final boolean isPremium;
    public final boolean isEnabled;

    public ParcelableSettings(int sequenceNumber, boolean hasAudio, boolean hasVideo, String title, String subtitle, String description, String imageUrl, String deepLink, boolean isPremium, boolean isEnabled) {
        this.sequenceNumber = sequenceNumber;
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.deepLink = deepLink;
        this.isPremium = isPremium;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;

        }
        if (!(obj instanceof ParcelableSettings)) {
            return false;
        }
        ParcelableSettings geofenceJsonSettings = (ParcelableSettings) obj;

        // Strings are compared with TextUtils.equals, so two nulls match and a null never matches
        // a non-null value.
        return (this.sequenceNumber == geofenceJsonSettings.sequenceNumber) && (this.hasAudio == geofenceJsonSettings.hasAudio) && (this.hasVideo == geofenceJsonSettings.hasVideo) && (TextUtils.equals(this.title, geofenceJsonSettings.title)) && (TextUtils.equals(this.subtitle, geofenceJsonSettings.subtitle)) && (TextUtils.equals(this.description, geofenceJsonSettings.description)) && (TextUtils.equals(this.imageUrl, geofenceJsonSettings.imageUrl)) && (TextUtils.equals(this.deepLink, geofenceJsonSettings.deepLink)) && (this.isPremium == geofenceJsonSettings.isPremium) && (this.isEnabled == geofenceJsonSettings.isEnabled);

    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode boxes the primitives and gives null strings 0, which keeps it consistent
        // with the null-tolerant equals.
        return Arrays.hashCode(new Object[]{this.sequenceNumber, this.hasAudio, this.hasVideo, this.title, this.subtitle, this.description, this.imageUrl, this.deepLink, this.isPremium, this.isEnabled});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns a position that finishObject needs to complete the header, so every
        // field write must sit between the two calls.
        int headerStart = CoverFactory.beginObject(parcel, 20293);
        // Fields are tagged with ids 2 through 11; each int-sized field gets an explicit header
        // declaring 4 bytes before its value.
        CoverFactory.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.sequenceNumber);
        CoverFactory.writeHeader(parcel, 3, 4);
        // Booleans are written as the int 1 or 0.
        parcel.writeInt(this.hasAudio ? 1 : 0);
        CoverFactory.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.hasVideo ? 1 : 0);
        // Strings are passed with their id to writeString and get no separate writeHeader call
        // here.
        CoverFactory.writeString(parcel, 5, this.title);
        CoverFactory.writeString(parcel, 6, this.subtitle);
        CoverFactory.writeString(parcel, 7, this.description);
        CoverFactory.writeString(parcel, 8, this.imageUrl);
        CoverFactory.writeString(parcel, 9, this.deepLink);
        CoverFactory.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.isPremium ? 1 : 0);
        CoverFactory.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        CoverFactory.finishObject(parcel, headerStart);
    }
}
