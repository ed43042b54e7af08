package app.calendar

/**
 * One played session in the session history list: its title and subtitle, the day of the week
 * (1 = Monday) and the date text shown beside it ("MAR 4").
 */
data class SessionItem(
    val title: String,
    val dayIndex: Int,
    val subtitle: String,
    val dateText: String,
) : CalendarHeader()
