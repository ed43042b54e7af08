/*
 * Stores the arguments of one calendar composable call and runs that call again each time it is
 * invoked with a Composer. The constructor used fixes kind. Kind 1 passes a MonthState to B_2.a,
 * and kind 0 passes a CalendarState to B_2.e. The modifier, month and onSelect callback are
 * forwarded each time with the same ordering per kind.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.holder.CalendarState;

import com.google.android.gms.internal.play_billing.B_2;

import java.time.YearMonth;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import app.runtime.ChangedFlagsUtils;
import app.state.MonthState;
import kotlin.Unit;

// Kind 0 renders from a CalendarState, kind 1 from a MonthState.
public final class CalendarComposable implements Function2 {
    public final int kind;
    /**
     * Typed as Object because it holds either state type. invoke casts it back according to kind,
     * so kind and content must always match.
     */
    public final Object content;
    public final androidx.compose.ui.Modifier modifier;
    public final java.time.YearMonth month;
    public final Function1 onSelect;
    public final int flags;

    public CalendarComposable(MonthState state, androidx.compose.ui.Modifier modifier, java.time.YearMonth month, Function1 onSelect, int flags) {
        this.kind = 1;
        this.content = state;
        this.modifier = modifier;
        this.month = month;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    public CalendarComposable(androidx.compose.ui.Modifier modifier, CalendarState state, java.time.YearMonth month, Function1 onSelect, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = state;
        this.month = month;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                CalendarState state = (CalendarState) this.content;
                // The stored flags get their low bit set before ChangedFlagsUtils.update derives
                // the changed value. The int passed to invoke is only unboxed and does not feed
                // into this value.
                int changed = ChangedFlagsUtils.update(this.flags | 1);
                B_2.e(this.modifier, state, this.month, this.onSelect, composer, changed);
                return Unit.INSTANCE;
            default:
                MonthState state2 = (MonthState) this.content;
                int changed2 = ChangedFlagsUtils.update(this.flags | 1);
                B_2.a(state2, this.modifier, this.month, this.onSelect, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
