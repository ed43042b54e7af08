/*
 * Rebuilds LoginOptionsSource values from a Parcel by reading a string and looking up the enum
 * constant with that name.
 */
package app.auth.loginoptions

import android.os.Parcel
import android.os.Parcelable
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource

/**
 * Parcelable creator for [LoginOptionsSource], reading the enum constant by name.
 */
class LoginOptionsSourceCreator : Parcelable.Creator<LoginOptionsSource> {
    override fun createFromParcel(parcel: Parcel): LoginOptionsSource {
        // A null string fails the !! check, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        return LoginOptionsSource.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<LoginOptionsSource?> {
        return arrayOfNulls(size)
    }
}
