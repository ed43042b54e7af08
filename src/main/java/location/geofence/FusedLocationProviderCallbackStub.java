/*
 * Receives incoming binder transactions for the fused location provider callback interface and
 * forwards results to the stored listener.
 */
package location.geofence;

import android.os.Parcel;
import android.os.Parcelable;

import y9.h_2;

public final class FusedLocationProviderCallbackStub extends V9.a_2 implements o9.c_2 {
    public final h_2 listener;

    public FusedLocationProviderCallbackStub(h_2 taggedHolder) {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 7);
        this.listener = taggedHolder;
    }

    @Override
    public final boolean X0(Parcel parcel, int code) {
        // Code 1 reads an o9.a_2 from the parcel, which is null when the leading int is 0. It then
        // passes that object's b field and the listener to c.HtmlTextParser.dispatch. Code 2
        // returns true without reading data, and any other code returns false.
        if (code == 1) {
            Parcelable.Creator<o9.a_2> creator = o9.a_2.CREATOR;
            int ignored = o9.m.a;
            o9.a_2 result = (o9.a_2) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
            c.HtmlTextParser.dispatch(result.b, null, this.listener);
            return true;
        }
        return code == 2;
    }
}
