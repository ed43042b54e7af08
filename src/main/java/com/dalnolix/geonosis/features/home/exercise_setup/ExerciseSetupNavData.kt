package com.dalnolix.geonosis.features.home.exercise_setup

import android.os.Parcelable
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Navigation data for the Exercise Setup screen.
 *
 * This sealed interface defines the different ways users can navigate to the Exercise Setup screen,
 * supporting both plan-based and individual exercise navigation scenarios.
 *
 * @property forceDarkTheme Whether to force dark theme for this screen
 * @property autoStart Whether to automatically start the exercise
 * @property transitionType The type of transition animation to use
 * @property source The source that triggered the navigation
 */
@Serializable
sealed interface ExerciseSetupNavData : Parcelable {
    /**
     * Only forceDarkTheme is stored by all three variants. RecommendedItem fixes the other three.
     */
    val forceDarkTheme: Boolean
    /**
     * OfPlan and OfSingle give this no default, so every caller must decide explicitly whether the
     * exercise starts automatically.
     */
    val autoStart: Boolean
    val transitionType: TransitionData
    val source: String

    /**
     * Navigation data for a plan-based exercise.
     *
     * @property plan The exercise plan to set up
     */
    @Parcelize
    @Serializable
    data class OfPlan(
        val plan: PlanWrapper,
        override val forceDarkTheme: Boolean = false,
        override val autoStart: Boolean,
        override val transitionType: TransitionData,
        override val source: String = ""
    ) : ExerciseSetupNavData

    /**
     * Navigation data for a single exercise.
     *
     * @property single The exercise to set up
     */
    @Parcelize
    @Serializable
    data class OfSingle(
        val single: SingleWrapper,
        override val forceDarkTheme: Boolean = false,
        override val autoStart: Boolean,
        override val transitionType: TransitionData,
        override val source: String = ""
    ) : ExerciseSetupNavData

    /**
     * Navigation data for a recommended exercise.
     *
     * This is used when users select from recommended content.
     * [autoStart] is always false.
     */
    @Parcelize
    @Serializable
    data class RecommendedItem(
        override val forceDarkTheme: Boolean = false
    ) : ExerciseSetupNavData {
        /**
         * These three are getters with no backing field, so Parcelize and kotlinx.serialization
         * never write them. Every RecommendedItem reads back the same fixed values.
         */
        override val autoStart: Boolean
            get() = false
        override val source: String
            get() = ""
        override val transitionType: TransitionData
            get() = FallbackTransition
    }

    companion object
}
