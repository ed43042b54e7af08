/*
 * Delegates snapping of the hours pager to snapWheelToItem.
 */
package app.sync2

import androidx.compose.ui.hapticfeedback.HapticFeedback as a_2

internal suspend fun snapHoursWheel(state: TimePickerState, pagerSnapDistance: a_2) = snapWheelToItem(state.hoursPagerState, pagerSnapDistance)
