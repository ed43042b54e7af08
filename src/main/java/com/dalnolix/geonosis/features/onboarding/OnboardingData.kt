/*
 * Packs a first name and a sleep-readiness flag into a Parcel and rebuilds them, so they can pass
 * between Android components.
 */
package com.dalnolix.geonosis.features.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OnboardingData(
    val firstName: String,
    val isReadyToSleep: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeInt(if (isReadyToSleep) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingData> {
        override fun createFromParcel(parcel: Parcel): OnboardingData {
            // Reads in the same order writeToParcel writes: name, then the flag, where any nonzero
            // int is true; a null name throws.
            return OnboardingData(parcel.readString()!!, parcel.readInt() != 0)
        }
        override fun newArray(size: Int): Array<OnboardingData?> {
            return arrayOfNulls(size)
        }
    }
}
