package com.dalnolix.geonosis.features.home.exercise_setup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.exercise.setup.ActionExerciseSetupFragmentToPaywallFragment
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger

/** The exercise setup screen's actions in the navigation graph. */
object ExerciseSetupFragmentDirections {
    /** The upsell is the paywall, opened for locked content. */
    fun actionExerciseSetupFragmentToUpsellFragment(): NavDirections =
        ActionExerciseSetupFragmentToPaywallFragment(PurchaseTrigger.LockedContentTapped)

    fun actionExerciseSetupFragmentToDaldaZoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exerciseSetupFragment_to_daldaZoFragment)

    /** The exercise settings are the settings screen (default duration, feedback, reminders). */
    fun actionExerciseSetupFragmentToExerciseSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.settingsFragment)
}
