package app.navigation

import app.exercise.setup.PlanViewState as Focus
import app.exercise.setup.OfSingle as Other
import app.session2.RxErrorHandlers
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.MainScreenFragment

class ExerciseDurationPicker(private val fragment: MainScreenFragment) {
    suspend fun pick(event: ShowTimePicker) {
        val state = event.data
        val isDark = event.forceDarkMode
        // A plan (Focus) takes the durations of its current session, the one it starts with; a
        // single (Other) its own.
        val durations = when (state) {
            is Focus -> state.plan.plan.currentSession.supportedDurationsInMinutes
            is Other -> state.single.single.supportedDurationsInMinutes
            // No other setup data offers durations.
            else -> return
        }
        // Labels keep the order of durations, so a dialog index maps back to its duration.
        val options = durations.map { minutes -> fragment.timeDisplayHelper.formatDuration(fragment.resources, minutes) }.toTypedArray()
        // Focus looks up the index by session id, Other by the single's id.
        val currentIndex = when (state) {
            is Focus -> fragment.exerciseDurationsManager.getExerciseDurationIndex(state.plan.plan.currentSession.sessionId)
            is Other -> fragment.exerciseDurationsManager.getExerciseDurationIndex(state.single.singleId)
            else -> return
        }
        val alertHelper = RxErrorHandlers
        val context = fragment.requireContext()
        // The new dialog replaces any earlier reference held on the fragment.
        fragment.durationDialog = alertHelper.showSingleChoiceDialog(context, fragment.getString(R.string.profile_choose_time), options, currentIndex, isDark, Listener(fragment, 1))
    }
}
