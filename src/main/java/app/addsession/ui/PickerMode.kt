package app.addsession.ui

/**
 * Which picker the add-session sheet shows.
 */
enum class PickerMode {
    DATE_TIME,
    DURATION,
}
