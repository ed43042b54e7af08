/*
 * Parcelable request holding a geofence list, an initial trigger value, a tag and an attribution
 * tag. writeToParcel writes them as numbered fields 1 to 4 inside an object header, and CREATOR
 * comes from ParcelableCreatorFactory. toString prints all four values.
 */
package location.geofence;

import Bc.ComposeHelpers;
import Z4.BundleHelper;

import T8.AbstractSafeParcelable;

import app.skilldetail.ParcelableCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class GeofencingRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new ParcelableCreatorFactory(9);
    public final String attributionTag;
    public final List geofences;
    public final int initialTrigger;
    public final String tag;

    public GeofencingRequest(List geofences, int initialTrigger, String tag, String attributionTag) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.attributionTag = attributionTag;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GeofencingRequest[geofences=");
        sb2.append(this.geofences);
        sb2.append(", initialTrigger=");
        sb2.append(this.initialTrigger);
        sb2.append(", tag=");
        sb2.append(this.tag);
        sb2.append(", attributionTag=");
        // BundleHelper.finish receives the builder, the attribution tag and the closing bracket,
        // and its result is the returned text.
        return BundleHelper.finish(sb2, this.attributionTag, "]");
    }

    @Override // T8.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must go to finishObjectHeader after every field is written,
        // so any new field belongs between these two calls.
        int beginObjectHeader = ComposeHelpers.beginObjectHeader(parcel, 20293);
        ComposeHelpers.writeParcelableList(parcel, 1, this.geofences);
        // Field 2 is written by hand: this call must come directly before writeInt for
        // initialTrigger, and the pair must stay together.
        ComposeHelpers.writeInt16Pair(parcel, 2, 4);
        parcel.writeInt(this.initialTrigger);
        // The two string fields use ids 3 and 4, which must stay distinct from ids 1 and 2 above.
        ComposeHelpers.writeString(parcel, 3, this.tag);
        ComposeHelpers.writeString(parcel, 4, this.attributionTag);
        ComposeHelpers.finishObjectHeader(parcel, beginObjectHeader);
    }
}
