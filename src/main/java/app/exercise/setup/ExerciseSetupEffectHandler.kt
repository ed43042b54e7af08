package app.exercise.setup

import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.dalnolix.geonosis.features.daldaZo.SessionItem
import com.dalnolix.geonosis.features.daldaZo.SingleItem

private class ExerciseSetupEffectHandler(private val fragment: ExerciseSetupFragment) {
    fun handle(action: ExerciseSetupAction2) {
        when (action) {
            is BeginExercise -> {
                val exerciseStartModel = action.exerciseStartModel
                // Any dialog held in navigator is cancelled and the reference cleared before
                // navigating away.
                fragment.navigator?.cancel()
                fragment.navigator = null
                fragment.navigateTo(ActionExerciseSetupFragmentToExerciseGraph(exerciseStartModel))
            }
            is ShowDaldaZo -> {
                val selected = action.state.exerciseSetupData
                // With no setup data the tap does nothing.
                selected?.let {
                    val singleOrSession: SingleOrSession = when (selected) {
                        is PlanViewState -> {
                            val plan = selected.plan.plan
                            // For a plan, the picker targets the plan's current session.
                            SessionItem(plan, plan.currentSession)
                        }
                        is OfSingle -> SingleItem(selected.single.single)
                    }
                    fragment.navigateTo(ToDaldaZoAction(singleOrSession))
                }
            }
            is ShowDurationPicker -> {
                val selected = action.state.exerciseSetupData
                selected?.let {
                    // True for a plan and false for a single. It picks which id the stored
                    // duration index is looked up by.
                    val single = selected is PlanViewState
                    // A plan offers the durations of its next session, while the coach picker
                    // works from the current session.
                    val durationMinutes = when (selected) {
                        is PlanViewState -> selected.plan.plan.nextSession.supportedDurationsInMinutes
                        is OfSingle -> selected.single.single.supportedDurationsInMinutes
                    }
                    // Labels keep the order of the minutes list, so the stored index points at the
                    // same entry in both.
                    val durationOptions = durationMinutes.map {
                        fragment.timeDisplayHelper.formatDuration(fragment.resources, it)
                    }.toTypedArray()
                    val exerciseDurationIndex = if (single) {
                        fragment.exerciseDurationsManager.getExerciseDurationIndex(selected.plan.plan.nextSession.sessionId)
                    } else {
                        fragment.exerciseDurationsManager.getExerciseDurationIndex((selected as OfSingle).single.singleId)
                    }
                    // The dialog is kept in navigator so that the begin and unlock actions can
                    // cancel it.
                    fragment.navigator = fragment.alertHelper.showSingleChoiceDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.exercise_durations_dialog_title),
                        durationOptions,
                        exerciseDurationIndex,
                        false,
                        ExerciseSetupCallback(fragment = fragment))
                }
            }
            // Close only pops the back stack.
            ExerciseSetupAction.FIRST -> {
                fragment.findNavController().navigateUp()
            }
            ExerciseSetupAction.SECOND -> {
                fragment.navigator?.cancel()
                fragment.navigator = null
                fragment.navigateTo(
                    ActionExerciseSetupFragmentToPaywallFragment(PurchaseTrigger.LockedContentTapped)
                )
            }
        }
    }
}
