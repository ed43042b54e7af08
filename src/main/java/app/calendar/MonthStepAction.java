/*
 * Click handler that moves a MonthState by exactly one month. Kind 0 steps back and any other kind
 * steps forward. Each call computes the target from the current month and reports it to onNavigate
 * as a NavigateBackward or NavigateForward event, then writes it into currentMonth.
 */
package app.calendar;

import java.time.YearMonth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import app.state.MonthState;
import kotlin.Unit;

public final class MonthStepAction implements Function0 {
    public final int kind;
    public final MonthState state;
    public final Function1 onNavigate;

    public MonthStepAction(MonthState state, Function1 onNavigate, int kind) {
        this.kind = kind;
        this.state = state;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MonthState state = this.state;
                java.time.YearMonth mCurrentMonth = state.getCurrentMonth().minusMonths(1L);
                // YearMonth handles the year rollover. Stepping back from January yields December
                // of the previous year, so the event gets that earlier year and month 12.
                NavigateBackward nextMonth = new NavigateBackward(mCurrentMonth.getYear(), mCurrentMonth.getMonthValue());
                onNavigate.invoke(nextMonth);
                // Written only after onNavigate returns. If the callback throws, currentMonth
                // keeps its old value.
                state.currentMonth.setValue(mCurrentMonth);
                return Unit.INSTANCE;
            default:
                state = this.state;
                YearMonth nextMonth2 = state.getCurrentMonth().plusMonths(1L);
                NavigateForward nextMonth3 = new NavigateForward(nextMonth2.getYear(), nextMonth2.getMonthValue());
                onNavigate.invoke(nextMonth3);
                state.currentMonth.setValue(nextMonth2);
                return Unit.INSTANCE;
        }
    }
}
