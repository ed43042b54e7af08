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
import app.events.AppUtils
import app.util.AuthStateHolder
import app.util.SetupStateIdle
import com.dalnolix.geonosis.R
import app.addsession.ui.AddNewSessionState
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Shows the values held in sessionTimes. Clicks go to the callbacks or are launched in the
 * viewModel scope.
 */
@Composable
internal fun AddNewSessionContent(
  onCloseClick: Function0<Unit>,
  sessionTimes: AddNewSessionState,
  onSaveClick: Function1<Unit, Unit>,
  context: Context,
  viewModel: CoroutineScope,
  sessionState: SetupStateIdle,
  dateState: AuthStateHolder
) {
  val theme = LocalPaywallColors.current
  val paywallColor = theme.getTextColor()
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(theme.getBackgroundColor(), RectangleShape)
      .padding(
      top = ThemeProvider.getCurrent().g.asPaddingValues().calculateTopPadding(),
      bottom = ThemeProvider.getCurrent().e.asPaddingValues().calculateBottomPadding()
    ),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    AppUtils.SecondaryTopBar(
      title = getStringResource(R.string.add_new_session_title),
      icon = IconHelpers.painter(R.drawable.ic_x),
      onIconClick = { onCloseClick.invoke() }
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
      AppText(
        text = getStringResource(R.string.add_new_session_subtitle),
        modifier = Modifier.align(Alignment.End),
        color = paywallColor,
        textAlign = TextAlign.Center
      )
      Spacer(modifier = Modifier.height(80.dp))
      AppText(
        text = getStringResource(R.string.add_new_session_pick_one_message),
        color = paywallColor,
        style = TextStyleHolder.getCurrent().e
      )
      Spacer(modifier = Modifier.height(10.dp))
      val timeString =
        if (selectedDate != null) {
          val isClock24Hour = DateFormat.is24HourFormat(context)
          // Follows the device's 12/24-hour setting. Month names use the default locale.
          val pattern = if (isClock24Hour) "MMMM d yyyy, H:mm" else "MMMM d yyyy, h:mm a"
          // selectedDate is read as epoch seconds in UTC, not the local zone. For example, 0 shows
          // as "January 1 1970, 0:00" on a 24-hour device.
          val instant = LocalDateTime.ofEpochSecond(selectedDate, 0, ZoneOffset.UTC)
          instant.format(DateTimeFormatter.ofPattern(pattern).withZone(ZoneOffset.UTC))
        } else {
          getStringResource(R.string.add_new_session_date_placeholder)
        }
      AppUtils.TextButton(
        text = timeString,
        onClick = remember(viewModel, sessionState) {
          { viewModel.launch { DateTimeSelectionUpdater(sessionState, dateState).invoke() } }
        }
      )
      Spacer(modifier = Modifier.height(24.dp))
      AppText(
        text = getStringResource(R.string.add_new_session_pick_duration_message),
        color = paywallColor,
        style = TextStyleHolder.getCurrent().e
      )
      Spacer(modifier = Modifier.height(8.dp))
      val durationText =
        if (duration == null) {
          getStringResource(R.string.add_new_session_duration_placeholder)
        } else {
          // Splits seconds into hours and leftover minutes. For example, 5400 gives hours 1 and
          // minutes 90 - 60 = 30, so "1 hour, 30 minutes". Seconds under a minute are dropped, so
          // 59 gives empty text.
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
      AppUtils.TextButton(
        text = durationText,
        onClick = remember(viewModel, sessionState) {
          { viewModel.launch { DurationSelectionUpdater(sessionState, dateState).invoke() } }
        }
      )
      Spacer(modifier = Modifier.height(56.dp))
    }
    // Save stays disabled until both a date and a duration are chosen.
    val isSaveEnabled = duration != null && selectedDate != null
    AppUtils.ActionButton(
      text = getStringResource(R.string.add_new_session_button),
      modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
      enabled = isSaveEnabled,
      onClick = remember(onSaveClick) {
        { onSaveClick.invoke(Unit) }
      }
    )
  }
}
