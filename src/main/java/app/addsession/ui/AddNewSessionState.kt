/*
 * Holds a selected date and a selected duration as nullable Long values.
 */
package app.addsession.ui

data class AddNewSessionState(
    val selectedDate: Long?,
    val selectedDuration: Long?,
)
