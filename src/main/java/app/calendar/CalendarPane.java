/*
 * Captures a CalendarState, two strings, a month, an event list and a day-click callback. On every
 * invoke it forwards them with the Composer to AppUtilsKt.HistoryContent.
 */
package app.calendar;

import androidx.compose.runtime.Composer;

import java.time.YearMonth;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.holder.CalendarState;
import app.util2.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import app.runtime.ChangedFlagsUtils;
import kotlin.Unit;

public final class CalendarPane implements Function2 {
    public final List events;
    public final CalendarState state;
    public final String title;
    public final String label;
    public final YearMonth month;
    public final Function1 onDayClick;

    public CalendarPane(CalendarState calendarState, String title, String label, YearMonth month, List date, Function1 onSelect, int flags) {
        this.state = calendarState;
        this.title = title;
        this.label = label;
        this.month = month;
        // The constructor's date list is stored as events, the fifth argument to HistoryContent.
        this.events = date;
        this.onDayClick = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed value comes from ChangedFlagsUtils.update(1) alone, so it is the same on
        // every call, whatever int reaches invoke.
        int changed = ChangedFlagsUtils.update(1);
        ((Number) obj2).intValue();

        AppUtilsKt.HistoryContent(this.state, this.title, this.label, this.month, this.events, this.onDayClick, composer, changed);
        return Unit.INSTANCE;
    }
}
