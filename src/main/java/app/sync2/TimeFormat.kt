package app.sync2

/** The clock the time picker shows: 12 hours with an am/pm wheel, or 24 hours. */
enum class TimeFormat {
    FORMAT_12_HOURS,
    FORMAT_24_HOURS,
}

/** The time picker's am/pm wheel items; label is the text each page shows. */
enum class Meridiem(val label: String) {
    AM("AM"),
    PM("PM"),
}
