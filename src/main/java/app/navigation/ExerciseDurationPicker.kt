package app.navigation

import app.exercise.setup.Focus
import app.exercise.setup.Other
import app.session.findApplication
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.MainScreenFragment

class ExerciseDurationPicker(private val fragment: MainScreenFragment) {
    suspend fun pick(event: ShowTimePicker) {
        val state = event.data
        val isDark = event.forceDarkMode
        // Focus takes durations from the application found for the session; Other takes them from
        // the session.
        val durations = when (state) {
            is Focus -> state.data.session.findApplication().supportedDurationsInMinutes
            is Other -> state.data.session.supportedDurationsInMinutes
        }
        // Labels keep the order of durations, so a dialog index maps back to its duration.
        val options = durations.map { minutes -> fragment.timeDisplayHelper.formatDuration(fragment.resources, minutes) }.toTypedArray()
        // Focus looks up the index by session id, Other by the stored duration.
        val currentIndex = when (state) {
            is Focus -> fragment.exerciseDurationsManager.getExerciseDurationIndex(state.data.session.findApplication().sessionId)
            is Other -> fragment.exerciseDurationsManager.getExerciseDurationIndex(state.data.duration)
        }
        val alertHelper = fragment.alertHelper
        val context = fragment.requireContext()
        // The new dialog replaces any earlier reference held on the fragment.
        fragment.durationDialog = alertHelper.showSingleChoiceDialog(context, fragment.getString(R.string.profile_choose_time), options, currentIndex, isDark, Listener(fragment, 1))
    }
}
