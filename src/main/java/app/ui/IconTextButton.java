/*
 * Defers a call to one of two top bar composables. All arguments are captured at construction and
 * replayed when the instance is invoked with a Composer. unusedParam picks the target: 0 calls
 * AppUtils.TopBarScaffold, and any other value calls AppUtils.SecondaryTopBar with identical
 * arguments.
 */
package app.ui;

import app.events.AppUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class IconTextButton implements Function2 {
    public final Function3 content;
    public final int identifier;
    public final v0.c_2 icon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;
    public final int unusedParam;

    /**
     * i becomes identifier, the base for the flags; i2 is forwarded as the last argument; i3 is
     * stored as the branch selector.
     */
    public IconTextButton(Modifier modifier, String str, v0.c_2 imagePainter, Function3 function3, Function0 function0, int i, int i2, int i3) {
        this.unusedParam = i3;
        this.modifier = modifier;
        this.text = str;
        this.icon = imagePainter;
        this.content = function3;
        this.onClick = function0;
        this.identifier = i;
        this.unusedParam2 = i2;
    }

    public final int unusedParam2;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In both branches obj2 is only cast to Integer and dereferenced, so a null or non-Integer
        // value throws. Its numeric value is never used.
        switch (this.unusedParam) {
            case 0:
                ((Integer) obj2).getClass();
                // The flags passed on are W.d_2.Y of identifier with bit 0 set, so identifier 6
                // gives the input 7, and 7 stays 7.
                int updateChangedFlags = W.d_2.Y(this.identifier | 1);
                AppUtils.TopBarScaffold(this.modifier, this.text, this.icon, this.content, this.onClick, (Composer) obj, updateChangedFlags, this.unusedParam2);
                break;
            default:
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = W.d_2.Y(this.identifier | 1);
                AppUtils.SecondaryTopBar(this.modifier, this.text, this.icon, this.content, this.onClick, (Composer) obj, updateChangedFlags2, this.unusedParam2);
                break;
        }
        return Unit.INSTANCE;
    }
}
