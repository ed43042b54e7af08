package app.holder

import app.state.MonthState
import timestamps.TrainedTimestamps

/**
 * The profile calendar: the month it shows and the trained days it marks.
 */
class CalendarState(
    val monthState: MonthState,
    val trainedTimestamps: TrainedTimestamps,
)
