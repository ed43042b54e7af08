/*
 * Extends Parcelable with one shared String constant, NULL, for implementers.
 */
package unnamed;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {

    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";

}
