package app.sync2

import y0.a_2

/**
 * Suspends; call from a coroutine. Only the date state's pager snaps.
 */
internal suspend fun snapDateWheel(snapSpec: DatePickerState, pagerSnapDistance: a_2) { snapSpec.pagerState.snapWheelToItem(pagerSnapDistance = pagerSnapDistance) }
