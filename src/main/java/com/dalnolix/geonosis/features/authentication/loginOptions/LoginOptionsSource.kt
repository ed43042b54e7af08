/*
 * Enum of login-option sources, each carrying an amplitudeId string, that crosses Android parcels
 * as its constant name rather than its id.
 */
package com.dalnolix.geonosis.features.authentication.loginOptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class LoginOptionsSource(val amplitudeId: String) : Parcelable {
    INTRO_CARD_SEEN("intro_card_seen"),
    CREATE_ACCOUNT_SCREEN("create_account_screen"),
    ONE_TAP_LOGIN("one_tap_login");

    companion object CREATOR : Parcelable.Creator<LoginOptionsSource> {
        /**
         * Reads back the name written by writeToParcel; a null string fails the !! and a name
         * matching no constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): LoginOptionsSource = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<LoginOptionsSource?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)
}
