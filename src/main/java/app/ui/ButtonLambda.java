/*
 * Holds the arguments for ResultKt.CounterButton and forwards them when invoked with a Composer
 * and an Integer. The first flag argument is always d_2.Y(7), whatever changedArg holds, and the
 * stored changedBits goes through as the last argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import W.d_2;

import kotlin.Unit;

public final class ButtonLambda implements Function2 {
    public final Modifier modifier;
    public final int value;
    public final int flags;
    public final Function0 onClick;
    public final int changedBits;

    public ButtonLambda(Modifier modifier, int value, int flags, Function0 onClick, int i, int changedBits) {
        this.modifier = modifier;
        this.value = value;
        this.flags = flags;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer, or the cast on the next line throws; its value is
        // not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed =
                d_2.Y(7);
        ResultKt.CounterButton(modifier, value, flags, onClick, (Composer) composerArg, changed, changedBits);
        return Unit.INSTANCE;
    }
}
