/*
 * Rebuilds an AutoCreateOptions value from a Parcel by reading its constant name as a string, and
 * sizes empty arrays for Parcelable.
 */
package app.signup

import android.os.Parcel
import android.os.Parcelable
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions

class AutoCreateOptionsCreator : Parcelable.Creator<AutoCreateOptions> {

    override fun newArray(size: Int): Array<AutoCreateOptions?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(
        parcel: Parcel,
    ): AutoCreateOptions? {
        // A null string fails the non-null assertion, and a name with no matching constant makes
        // valueOf throw.
        return AutoCreateOptions.valueOf(parcel.readString()!!)
    }
}
