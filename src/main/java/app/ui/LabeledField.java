/*
 * Captures the arguments of FormFields.LabeledField and replays them when invoked as a Function2
 * with a Composer. Every stored field is passed unchanged except the flags.
 */
package app.ui;

import app.events.FormFields;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabeledField implements Function2 {
    public final long color;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final W0.t_2 style;
    public final Modifier modifier;
    public final int changedParameter;
    public final int unusedParam4;

    /**
     * i is the base changed value and i2 the trailing int. The parameter named textAlignment is
     * stored in style.
     */
    public LabeledField(String str, Modifier modifier, boolean z, long j, W0.t_2 textAlignment, Function0 function0, int i, int i2) {
        this.unusedParam4 = i2;
        this.label = str;
        this.modifier = modifier;
        this.enabled = z;
        this.color = j;
        this.style = textAlignment;
        this.onClick = function0;
        this.changedParameter = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changedParameter is set before W.d_2.Y, so 4 becomes 5 and 5 stays 5. The
        // Integer obj2 is cast and null-checked but not used.
        int changedFlags = W.d_2.Y(this.changedParameter | 1);
        FormFields.LabeledField(this.label, this.modifier, this.enabled, this.color, this.style, this.onClick, composer, changedFlags, this.unusedParam4);
        return Unit.INSTANCE;
    }
}
