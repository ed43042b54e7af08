/*
 * Snaps the date wheel's pager via snapWheelToItem, passing pagerSnapDistance through.
 */
package app.sync2

import androidx.compose.ui.hapticfeedback.HapticFeedback as a_2

internal suspend fun snapDateWheel(snapSpec: DatePickerState, pagerSnapDistance: a_2) { snapWheelToItem(snapSpec.pagerState, pagerSnapDistance) }
