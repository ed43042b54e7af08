/*
 * An immutable snapshot of the profile screen.
 */
package app.paywall.ui

import app.holder.CalendarState
import app.mivovia.subtitle.UIText
import java.time.YearMonth

/**
 * showPadlockIcon defaults to false, and sessionHistoryItems is left untyped, while skills and
 * badges hold ItemData rows built from manager data.
 */
data class ProfileState(
    val userName: UIText?,
    val showUpdateButton: Boolean,
    val showPadlockIcon: Boolean = false,
    val calendarState: CalendarState,
    val timeTrained: String,
    val dailyStreak: String,
    val accountCreationMonth: YearMonth,
    val sessionHistoryItems: List<*>,
    val skills: List<ItemData>,
    val badges: List<ItemData>,
)
