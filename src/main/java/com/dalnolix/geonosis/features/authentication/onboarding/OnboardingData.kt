/*
 * Holds onboarding state as a Parcelable. Its one field records whether a first name was given.
 */
package com.dalnolix.geonosis.features.authentication.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingData(
    val firstNameOption: FirstNameOption,
) : Parcelable {

    /**
     * The class is sealed, so a when over it only needs cases for NoFirstName and FirstName.
     */
    sealed class FirstNameOption : Parcelable {
        @Parcelize
        object NoFirstName : FirstNameOption()

        @Parcelize
        data class FirstName(val firstName: String) : FirstNameOption()
    }
}
