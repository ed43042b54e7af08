package selection

/** The calendar's day selection, handed by AppUtils.WeekRow to each day cell. */
interface SelectionState
