/*
 * Defers either a date picker or a duration picker. Invoking it with a Composer calls
 * DatePickerKt.DatePicker when parameterThirtyTwo is 0, and TimePickerKt.DurationPicker for any
 * other value, passing the stored modifier and action.
 */
package app.ui;

import app.sync2.TimePickerKt;

import app.datepicker.DatePickerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectorContent implements Function2 {
    public final Function1 action;
    public final Modifier modifier;
    public final int parameterThirtyTwo;

    /**
     * i2 decides which picker invoke calls, and modifier and function1 are passed to it unchanged.
     */
    public SelectorContent(Modifier modifier, Function1 function1, int i, int i2) {
        this.parameterThirtyTwo = i2;
        this.modifier = modifier;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.parameterThirtyTwo) {
            case 0:
                // Both branches pass the constant W.d_2.Y(7), so the flags never depend on the
                // caller's Integer, which is only cast and null-checked.
                intValue = W.d_2.Y(7);
                DatePickerKt.DatePicker(this.modifier, this.action, composer, intValue);
                break;
            default:
                intValue = W.d_2.Y(7);
                TimePickerKt.DurationPicker(this.modifier, this.action, composer, intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
