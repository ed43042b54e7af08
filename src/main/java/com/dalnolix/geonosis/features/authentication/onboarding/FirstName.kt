/*
 * Holds the FirstNameOption case that carries a first name. It parcels by writing only that
 * string, and its CREATOR is a NativeCardParcelCreator built with 2.
 */
package com.dalnolix.geonosis.features.authentication.onboarding

import android.os.Parcel
import androidx.annotation.Keep
import com.dalnolix.geonosis.features.authentication.onboarding.FirstNameOption
import onboarding2.NativeCardParcelCreator

@Keep
data class `OnboardingData$FirstNameOption$FirstName`(val firstName: String): FirstNameOption() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
    }

    /**
     * Prints the short name, for example FirstName(firstName=x), instead of the full backticked
     * class name.
     */
    override fun toString() = "FirstName(firstName=$firstName)"

    companion object {
        @JvmField
        val CREATOR = NativeCardParcelCreator(2)
    }
}
