package days

import selection.SelectionState

/** One day of a calendar week with the selection it is drawn against (AppUtils.WeekRow). */
data class DayCellState(val day: Any?, val selectionState: SelectionState)
