/*
 * Enum of four auto-create choices made Parcelable by writing each constant's name as a string and
 * reading it back with valueOf.
 */
package com.dalnolix.geonosis.features.authentication.signupWithEmail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class AutoCreateOptions : Parcelable {
    BEGGINER_READY_TO_SLEEP, ADVANCED_READY_TO_SLEEP, BEGGINER_NOT_READY_TO_SLEEP, ADVANCED_NOT_READY_TO_SLEEP;

    companion object CREATOR : Parcelable.Creator<AutoCreateOptions> {
        /**
         * Must consume exactly the one string writeToParcel wrote; a null read fails the !! and an
         * unmatched name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): AutoCreateOptions = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AutoCreateOptions?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)
}
