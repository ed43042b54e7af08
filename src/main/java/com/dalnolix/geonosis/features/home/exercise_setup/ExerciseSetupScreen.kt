/*
 * Draws the setup screen from two flows, the preference list and the view model's state, and
 * recomposes whenever either one emits. Back, settings and coach taps go to callbacks the caller
 * passes in. Duration, session and start taps become ExerciseSetupAction values sent to the view
 * model.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.exercise.setup.Coach
import app.exercise.setup.Duration
import app.exercise.setup.DurationSelection
import app.exercise.setup.ExerciseSetupEffectHandler
import app.exercise.setup.PlanViewState
import app.mivovia.subtitle.UIText
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import kotlinx.coroutines.flow.StateFlow
import theme.AppTheme
import unnamed.ExerciseSetupAction

/**
 * The exercise setup screen that ExerciseSetupFragment shows: the exercise's description, its
 * duration and coach (a tap opens the duration picker or the coach picker), a plan's sessions, and
 * the start button.
 * The view model's effects (the pickers, the exercise, back and the upsell) are handled through
 * the fragment while the screen is shown.
 */
@Composable
fun ExerciseSetupScreen(
    forceDarkTheme: Boolean,
    fragment: ExerciseSetupFragment,
    exerciseDescription: UIText?,
    topInset: Int?,
    allPreferences: StateFlow<List<DurationSelection>>,
    onBackClicked: () -> Unit,
    onPreferencesClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
) {
    val viewModel = fragment.exerciseSetupViewModel
    val preferences by allPreferences.collectAsState()
    val state by viewModel.state.collectAsState()
    // Keyed on the view model, so the block runs once when the screen enters composition and
    // starts over if a different view model arrives. collect suspends until the effect is
    // cancelled, which is why onScreenLoaded has to come before it.
    LaunchedEffect(viewModel) {
        // Shown again (back from the exercise) after the first load: the setup is
        // loaded again and can be started again.
        if (viewModel.isInitialized) viewModel.onScreenLoaded()
        // A new handler is built on each run of the effect and is tied to the fragment passed in.
        val handler = ExerciseSetupEffectHandler(fragment)
        viewModel.eventFlow.collect { handler.handle(it) }
    }
    // topInset is in pixels and is converted to dp, with null counting as no inset. For example,
    // 96 px at density 3 gives 32 dp.
    val topPadding = with(LocalDensity.current) { (topInset ?: 0).toDp() }

    // forceDarkTheme picks the dark theme even when the system is light; otherwise the system
    // setting decides.
    AppTheme(forceDarkTheme || isSystemInDarkTheme()) {
        val colors = AppTheme.colors
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
                .padding(top = topPadding)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = onBackClicked) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = colors.icon)
                }
                // A weighted spacer takes the leftover width, which pushes the settings button to
                // the far end of the row.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = onSettingsClicked) {
                    Icon(Icons.Filled.Settings, contentDescription = "Settings", tint = colors.icon)
                }
            }
            // A null description shows as empty text rather than hiding the row.
            Text(
                text = exerciseDescription?.resolveComposable() ?: "",
                color = colors.textPrimary,
                style = AppTheme.typography.body,
                modifier = Modifier.padding(24.dp)
            )
            // The duration opens the duration picker and the coach the coach picker.
            preferences.forEach { preference ->
                val (label, onClick) = when (preference) {
                    is Duration -> preference.duration.resolveComposable() to
                        { viewModel.handleAction(ExerciseSetupAction.OptionsClicked) }
                    is Coach -> stringResource(trainerName(preference.coachId)) to onPreferencesClicked
                    else -> "" to null
                }
                // A preference that is neither Duration nor Coach gets an empty label and no
                // handler, so its row is drawn but cannot be clicked.
                Text(
                    text = label,
                    color = colors.listItemText,
                    style = AppTheme.typography.listItem,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = onClick != null) { onClick?.invoke() }
                        .padding(horizontal = 24.dp, vertical = 12.dp)
                )
            }
            // A plan lists its sessions; a tap on an unlocked one starts that session.
            val plan = (state.exercise as? PlanViewState)?.plan?.plan
            // Session rows appear only when the exercise state is a PlanViewState with a plan; any
            // other state draws none.
            plan?.sessions?.forEachIndexed { index, session ->
                Text(
                    text = session.name,
                    color = if (session.isLocked) colors.textSecondary else colors.textPrimary,
                    style = AppTheme.typography.listItem,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !session.isLocked) {
                            // The index is the session's position in plan.sessions. Locked rows
                            // are disabled, so only unlocked positions get sent.
                            viewModel.handleAction(ExerciseSetupAction.SessionSelected(index))
                        }
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                )
            }
            // Takes the remaining height so the start button sits at the bottom of the column.
            Spacer(Modifier.weight(1f))
            Button(
                onClick = { viewModel.handleAction(ExerciseSetupAction.StartClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
            ) {
                Text(text = stringResource(R.string.start))
            }
        }
    }
}

/**
 * Maps a coach to its label resource, with NONE and UNDETERMINED sharing one label. The when
 * covers every CoachId constant, so a new constant will not compile until it is mapped here.
 */
private fun trainerName(coachId: CoachId): Int = when (coachId) {
    CoachId.MALE -> R.string.trainer_male
    CoachId.FEMALE -> R.string.trainer_female
    CoachId.NONE, CoachId.UNDETERMINED -> R.string.trainer_none
}
