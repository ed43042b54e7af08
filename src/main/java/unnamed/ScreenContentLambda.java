/*
 * Lambda that holds captured arguments and, when invoked with a composer, calls Defaults.render
 * with the stored label, modifier, text style, colors and options. Values narrowed or converted in
 * the constructor are passed on in their stored form, and centered is turned back into 1 or 0.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final String label;

    public final Modifier style;

    public final TextStyleSpec textStyle;
    public final Function1 colors;
    public final byte flags;
    public final boolean enabled;
    public final int level;
    public final boolean centered;
    public final ShapeSpec shape;
    public final int count;
    public final short code;

    /**
     * flags and code are narrowed to byte and short, and any nonzero centered becomes true. For
     * example, code 70000 is stored as 4464.
     */
    public ScreenContentLambda(String label, Modifier style, TextStyleSpec textStyle, Function1 colors, int flags, boolean enabled, int level, int centered, ShapeSpec shape, int count, int code) {
        this.label = label;
        this.style = style;
        this.textStyle = textStyle;
        this.colors = colors;
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.level = level;
        this.centered = centered != 0;
        this.shape = shape;
        this.count = count;
        this.code = (short) code;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Integer) changedArg).getClass();
        // The change flags come from count with bit 0 set. For example, count 4 passes 5 to
        // ChangedFlags.update.
        int changed = ChangedFlags.update(this.count | 1);
        Defaults.render(this.label, this.style, this.textStyle, this.colors, this.flags, this.enabled, this.level, this.centered ? 1 : 0, this.shape, composer, changed, this.code);
        return Unit.INSTANCE;
    }
}
