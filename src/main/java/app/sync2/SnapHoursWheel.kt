package app.sync2

import y0.a_2

/**
 * Suspends; only the hours pager snaps, other wheels stay where they are.
 */
internal suspend fun snapHoursWheel(state: TimePickerState, pagerSnapDistance: a_2) = state.hoursPagerState.snapWheelToItem(pagerSnapDistance)
