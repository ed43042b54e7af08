package app.home2

/**
 * Today event for tapping the search icon in the header.
 */
object SearchIconTapped : TodayEvent()
