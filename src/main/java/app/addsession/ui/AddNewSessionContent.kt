/*
 * Renders the add-session form and connects it to a modal bottom sheet of pickers.
 * AddNewSessionScreen reads the view model's state and owns the sheet state, a PickerMode state
 * and a coroutine scope, and passes all of them to AddNewSessionContent. Tapping the date or
 * duration button launches an updater that sets the mode and then shows the sheet. PickerSheet
 * sends the pick to the view model as an event and hides the sheet. The form shows the selected
 * date (epoch seconds) and duration (seconds) from AddNewSessionState, and enables Save only once
 * both are set.
 */
package app.addsession.ui

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource as getStringResource
import com.dalnolix.geonosis.R
import app.addsession.ui.AddNewSessionState
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment

/**
 * Builds the form without owning any state. The parameter named viewModel is only the coroutine
 * scope used to launch the picker updaters, sessionState is the sheet they show, and dateState is
 * the mode they write before showing it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AddNewSessionContent(
  onCloseClick: Function0<Unit>,
  sessionTimes: AddNewSessionState,
  onSaveClick: Function1<Unit, Unit>,
  context: Context,
  viewModel: CoroutineScope,
  sessionState: ModalBottomSheetState,
  dateState: MutableState<PickerMode>
) {
  // This is just the theme's onBackground color, used for the subtitle and both headings.
  val paywallColor = MaterialTheme.colors.onBackground
  // The top and bottom padding come from the status bar and navigation bar insets, so the form
  // sits between the system bars and not under them.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(MaterialTheme.colors.background, RectangleShape)
      .padding(
      top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
      bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    ),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    TopAppBar(
      title = { Text(getStringResource(R.string.add_new_session_title)) },
      navigationIcon = {
        IconButton(onClick = { onCloseClick.invoke() }) { Icon(painterResource(R.drawable.ic_x), contentDescription = null) }
      }
    )
    val selectedDate = sessionTimes.selectedDate
    val duration = sessionTimes.selectedDuration
    Column(
      modifier = Modifier
        .padding(horizontal = 24.dp)
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        text = getStringResource(R.string.add_new_session_subtitle),
        modifier = Modifier.align(Alignment.End),
        color = paywallColor,
        textAlign = TextAlign.Center
      )
      Spacer(modifier = Modifier.height(80.dp))
      Text(
        text = getStringResource(R.string.add_new_session_pick_one_message),
        color = paywallColor,
        style = MaterialTheme.typography.h6
      )
      Spacer(modifier = Modifier.height(10.dp))
      // The stored value is wall-clock time encoded as UTC epoch seconds, so both the conversion
      // and the formatter use UTC and the device zone never shifts it. For example, 49,500 seconds
      // into a day shows as 13:45 on a 24-hour device and as 1:45 PM otherwise.
      val timeString =
        if (selectedDate != null) {
          // Picks the pattern from the device's 12- or 24-hour setting for this context.
          val isClock24Hour = DateFormat.is24HourFormat(context)
          val pattern = if (isClock24Hour) "MMMM d yyyy, H:mm" else "MMMM d yyyy, h:mm a"
          val instant = LocalDateTime.ofEpochSecond(selectedDate, 0, ZoneOffset.UTC)
          instant.format(DateTimeFormatter.ofPattern(pattern).withZone(ZoneOffset.UTC))
        } else {
          getStringResource(R.string.add_new_session_date_placeholder)
        }
      // The lambda is remembered with the scope and sheet as keys, so it is reused across
      // recompositions. It must launch a coroutine because showing the sheet suspends.
      TextButton(
        onClick = remember(viewModel, sessionState) {
          { viewModel.launch { DateTimeSelectionUpdater(sessionState, dateState).invoke() } }
        }
      ) { Text(timeString) }
      Spacer(modifier = Modifier.height(24.dp))
      Text(
        text = getStringResource(R.string.add_new_session_pick_duration_message),
        color = paywallColor,
        style = MaterialTheme.typography.h6
      )
      Spacer(modifier = Modifier.height(8.dp))
      val durationText =
        if (duration == null) {
          getStringResource(R.string.add_new_session_duration_placeholder)
        } else {
          // Splits the seconds into whole hours and leftover minutes. For example, 5,400 seconds
          // gives 1 hour and 90 − 60 = 30 minutes. With 2,700 seconds, hours is 0, so only "45"
          // and the minutes word appear.
          val hours = TimeUnit.SECONDS.toHours(duration)
          val mins = TimeUnit.SECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours)
          val hoursStr =
            when (hours) {
              0L -> ""
              1L -> "1 ${getStringResource(R.string.variable_hour)}, "
              else -> "${hours.toString()} ${getStringResource(R.string.variable_hours)}, "
            }
          val minsStr =
            if (mins != 0L) "${mins.toString()} ${getStringResource(R.string.variable_minutes)}"
            else ""
          "$hoursStr$minsStr"
        }
      TextButton(
        onClick = remember(viewModel, sessionState) {
          { viewModel.launch { DurationSelectionUpdater(sessionState, dateState).invoke() } }
        }
      ) { Text(durationText) }
      Spacer(modifier = Modifier.height(56.dp))
    }
    // Both values start as null until a pick arrives, so Save stays disabled until the user has
    // made both picks.
    val isSaveEnabled = duration != null && selectedDate != null
    Button(
      modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
      enabled = isSaveEnabled,
      onClick = remember(onSaveClick) {
        { onSaveClick.invoke(Unit) }
      }
    ) { Text(getStringResource(R.string.add_new_session_button)) }
  }
}

/**
 * The add-session screen: AddNewSessionContent over a bottom sheet that holds the picker the
 * content opened (date and time, or duration). A pick goes to the view model and closes the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddNewSessionScreen(fragment: AddNewSessionFragment) {
    // A uiState holding anything other than AddNewSessionState makes this cast throw.
    val viewModel = fragment.viewModel
    val state = viewModel.uiState.value as AddNewSessionState
    // The sheet starts hidden and opens only when an updater calls show().
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Starts in DATE_TIME mode. The updaters overwrite this shared state before each show(), and
    // PickerSheet reads it to decide which picker to draw.
    val pickerMode = remember { mutableStateOf(PickerMode.DATE_TIME) }
    // The scope is tied to this composition. The sheet animations and updater launches run in it,
    // so they are cancelled when the screen leaves the composition.
    val scope = rememberCoroutineScope()
    MaterialTheme {
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                PickerSheet(pickerMode.value) { event ->
                    viewModel.handleUIEvent(event)
                    // The event is handed to the view model before the hide starts, so the pick is
                    // recorded even if the hide animation is cancelled.
                    scope.launch { sheetState.hide() }
                }
            },
        ) {
            // Closing navigates up through the fragment's nav controller. Saving calls
            // saveSession; leaving the screen after a save is handled through the view model's
            // Saved event.
            AddNewSessionContent(
                onCloseClick = { fragment.findNavController().navigateUp(); Unit },
                sessionTimes = state,
                onSaveClick = { _: Unit -> viewModel.saveSession() },
                context = LocalContext.current,
                viewModel = scope,
                sessionState = sheetState,
                dateState = pickerMode,
            )
        }
    }
}

/** Durations the duration picker offers, in minutes. */
private val pickableMinutes = listOf(5, 10, 15, 20, 30, 45, 60, 90, 120)

/**
 * DATE_TIME: a date and a time picker; the pick is the wall-clock time as epoch seconds in UTC,
 * which is how AddNewSessionContent reads it back. DURATION: a list of durations in seconds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PickerSheet(mode: PickerMode, onPick: (DateTimeSelection) -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        when (mode) {
            PickerMode.DATE_TIME -> {
                val dateState = rememberDatePickerState()
                val timeState = rememberTimePickerState()
                DatePicker(state = dateState)
                TimePicker(state = timeState)
                // The DatePicker reports UTC-midnight milliseconds, and the division floors to a
                // whole UTC day; with nothing picked, it floors the current time instead. The
                // chosen hour and minute are then added, so 13:45 adds 46,800 + 2,700 = 49,500
                // seconds to the day start.
                TextButton(onClick = {
                    val dayMillis = dateState.selectedDateMillis ?: System.currentTimeMillis()
                    val daySeconds = dayMillis / 1000L / 86_400L * 86_400L
                    onPick(DateAndTimeSelected(daySeconds + timeState.hour * 3_600L + timeState.minute * 60L))
                }) { Text(getStringResource(R.string.add_new_session_confirm)) }
            }
            PickerMode.DURATION -> {
                // Draws one button per entry, each sending that entry in seconds; for example, 90
                // becomes 5,400.
                for (minutes in pickableMinutes) {
                    TextButton(onClick = { onPick(DurationSelected(minutes * 60L)) }) {
                        Text("$minutes ${getStringResource(R.string.variable_minutes)}")
                    }
                }
            }
        }
    }
}
