/*
 * Holds the FirstNameOption case for having no first name. It is a single object with no fields,
 * writes only the int 1 when parcelled, and exposes a CREATOR built with 3.
 */
package com.dalnolix.geonosis.features.authentication.onboarding

import android.os.Parcel
import androidx.annotation.Keep
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData.FirstNameOption
import onboarding2.NativeCardParcelCreator

@Keep
object `OnboardingData$FirstNameOption$NoFirstName`: FirstNameOption() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = NativeCardParcelCreator(3)
}
