/*
 * Stores the arguments for one of three button composables and replays them when invoked with a
 * Composer and an Integer, with kind choosing the target. Each call receives the same text,
 * modifier, enabled flag and onClick. The first flag argument is derived from changedBits, and
 * changedBits2 is forwarded unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.util.AppUtils;
import kotlin.LazyKt;

import W.d_2;

import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;
    public final int changedBits2;

    public ActionLambda(String text, Modifier modifier, boolean enabled, Function0 onClick, int changedBits, int changedBits2, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 goes to AppUtils.TextButton and 1 to LazyKt.OutlinedLabelButton; every other
        // value, negative ones included, goes to LazyKt.FilledLabelButton.
        switch (kind) {
            case 0: {
                // changedArg must be a non-null Integer, because the cast and getClass call below
                // throw otherwise; its value is never read.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before d_2.Y, so changedBits 6 arrives as 7 and 7 stays 7;
                // the same step repeats in every branch.
                int changed =
                        d_2.Y(changedBits | 1);
                AppUtils.TextButton(text, modifier, enabled, onClick, (Composer) composerArg, changed, changedBits2);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(changedBits | 1);
                LazyKt.OutlinedLabelButton(text, modifier, enabled, onClick, (Composer) composerArg, changed, changedBits2);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed =
                        d_2.Y(changedBits | 1);
                LazyKt.FilledLabelButton(text, modifier, enabled, onClick, (Composer) composerArg, changed, changedBits2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
