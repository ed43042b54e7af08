/*
 * Sealed, parcelable base type for post-onboarding recommendation states, kept from code
 * shrinking.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class PostOnboardingRecommendation : Parcelable
