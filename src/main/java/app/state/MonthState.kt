package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.YearMonth

/**
 * The month a calendar shows. The calendar's back and forward steps set currentMonth; reads of it
 * in composition recompose when it changes.
 */
class MonthState(initialMonth: YearMonth) {
    @JvmField
    val currentMonth: MutableState<YearMonth> = mutableStateOf(initialMonth)

    fun getCurrentMonth(): YearMonth = currentMonth.value
}
