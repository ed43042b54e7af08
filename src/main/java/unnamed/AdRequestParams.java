/*
 * Holds an ad tag URL and an ads response as an immutable pair that can be compared, hashed,
 * turned into JSON and written to a Parcel. equals, hashCode, toJson and writeToParcel all use
 * exactly these two fields, so a new field has to be added to all four.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestParams extends AbstractParcelable {
    public static final Parcelable.Creator<AdRequestParams> CREATOR = new AdRequestParamsCreator((byte) 0);
    public final String adTagUrl;
    public final String adsResponse;

    public AdRequestParams(String str, String str2) {
        this.adTagUrl = str;
        this.adsResponse = str2;
    }

    /**
     * A null field adds no key, so two nulls give an empty object; a JSONException from put is
     * swallowed and the keys added so far are returned.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            String str = this.adTagUrl;
            if (str != null) {
                jSONObject.put("adTagUrl", str);
            }
            String str2 = this.adsResponse;
            if (str2 != null) {
                jSONObject.put("adsResponse", str2);
            }
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRequestParams)) {
            return false;
        }
        AdRequestParams adRequestParams = (AdRequestParams) obj;
        return Equality.areEqual(this.adTagUrl, adRequestParams.adTagUrl) && Equality.areEqual(this.adsResponse, adRequestParams.adsResponse);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.adTagUrl, this.adsResponse});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The strings go in as field ids 2 and 3, and the value from beginObjectHeader must be
        // passed to finishObjectHeader after both writes.
        int i2 = MigrationHistoryWriter.beginObjectHeader(parcel, 20293);
        MigrationHistoryWriter.writeString(parcel, 2, this.adTagUrl);
        MigrationHistoryWriter.writeString(parcel, 3, this.adsResponse);
        MigrationHistoryWriter.finishObjectHeader(parcel, i2);
    }
}
