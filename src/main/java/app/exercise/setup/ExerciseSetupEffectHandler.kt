/*
 * Turns each exercise setup action into an effect on the fragment it holds: going to the exercise,
 * to DaldaZo or to the paywall, going back, or opening a duration dialog. A state is read either
 * as a plan, which uses its current session, or as a single; any other state makes handle return
 * with no effect. The duration dialog stores its handle in the fragment's navigator field, and the
 * exercise and paywall transitions cancel and clear that handle first.
 */
package app.exercise.setup

import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.dalnolix.geonosis.features.daldaZo.SessionItem
import com.dalnolix.geonosis.features.daldaZo.SingleItem
import app.session2.RxErrorHandlers

/**
 * Every effect calls back into the fragment, so handle must run while it is attached, because
 * requireContext and findNavController need that.
 */
internal class ExerciseSetupEffectHandler(private val fragment: ExerciseSetupFragment) {
    fun handle(action: ExerciseSetupAction2) {
        when (action) {
            is BeginExercise -> {
                val exerciseStartModel = action.exerciseStartModel
                // Cancels and drops the handle left by a duration dialog, so no stale handle is
                // kept or cancelled again after the transition.
                fragment.navigator?.cancel()
                fragment.navigator = null
                fragment.attemptFragmentTransition(ActionExerciseSetupFragmentToExerciseGraph(exerciseStartModel))
            }
            is ShowDaldaZo -> {
                val selected = action.state
                selected.let {
                    // A plan opens at its current session, and a single is wrapped on its own.
                    val singleOrSession: SingleOrSession = when (selected) {
                        is PlanViewState -> {
                            val plan = selected.plan.plan
                            SessionItem(plan, plan.currentSession)
                        }
                        is OfSingle -> SingleItem(selected.single.single)
                        else -> return
                    }
                    fragment.attemptFragmentTransition(ToDaldaZoAction(singleOrSession))
                }
            }
            is ShowDurationPicker -> {
                val selected = action.state
                selected.let {
                    // True for a plan; it picks whose id keys the saved duration choice below.
                    val single = selected is PlanViewState
                    // A plan offers the durations of its current session, the one it starts with,
                    // as the coach picker does.
                    val durationMinutes = when (selected) {
                        is PlanViewState -> selected.plan.plan.currentSession.supportedDurationsInMinutes
                        is OfSingle -> selected.single.single.supportedDurationsInMinutes
                        else -> return
                    }
                    // Each supported length becomes a label in the same order, so list index and
                    // minutes stay aligned: 5, 10 and 20 minutes give three labels, and a saved
                    // index of 1 preselects the second.
                    val durationOptions = durationMinutes.map {
                        fragment.timeDisplayHelper.formatDuration(fragment.resources, it)
                    }.toTypedArray()
                    val exerciseDurationIndex = if (single) {
                        fragment.exerciseDurationsManager.getExerciseDurationIndex(selected.plan.plan.currentSession.sessionId)
                    } else {
                        fragment.exerciseDurationsManager.getExerciseDurationIndex((selected as OfSingle).single.singleId)
                    }
                    // The dialog handle is kept in navigator so that later transitions can cancel
                    // it; the picked index goes to the invoke of an ExerciseSetupCallback built
                    // with kind 1.
                    fragment.navigator = RxErrorHandlers.showSingleChoiceDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.exercise_durations_dialog_title),
                        durationOptions,
                        exerciseDurationIndex,
                        false,
                        ExerciseSetupCallback(fragment = fragment, kind = 1)::invoke)
                }
            }
            ExerciseSetupAction.FIRST -> {
                fragment.findNavController().navigateUp()
            }
            ExerciseSetupAction.SECOND -> {
                fragment.navigator?.cancel()
                fragment.navigator = null
                // Opens the paywall and records that the purchase was triggered by tapping locked
                // content.
                fragment.attemptFragmentTransition(
                    ActionExerciseSetupFragmentToPaywallFragment(PurchaseTrigger.LockedContentTapped)
                )
            }
        }
    }
}
