/*
 * Captures the arguments of a Result2.render call so that invoking it with a composer replays that
 * call. The Unit return makes it usable as a Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentLambda3 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final long color;

    /**
     * The changed argument is accepted but not stored, so invoke always passes
     * updateChangedFlags(1), whatever value the caller gave here.
     */
    public ContentLambda3(String text, Modifier modifier, Function0 onPrimary, Function0 onSecondary, long color, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer g2 = (Composer) composer;
        ((Integer) changed).getClass();
        int k = ComposeUtils.updateChangedFlags(1);
        Result2.render(this.text, this.modifier, this.onPrimary, this.onSecondary, this.color, g2, k);
        return Unit.INSTANCE;
    }
}
