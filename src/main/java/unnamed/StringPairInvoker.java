/*
 * Holds the arguments of one y0b.a call and makes that call again each time it is invoked with a
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringPairInvoker implements Function2 {
    public final String title;
    public final String message;
    public final boolean showIcon;
    public final boolean isLoading;
    public final Function0 onClick;
    public final short changed;

    public StringPairInvoker(String title, String message, boolean showIcon, boolean isLoading, Function0 onClick, int changed) {
        this.title = title;
        this.message = message;
        this.showIcon = showIcon;
        this.isLoading = isLoading;
        this.onClick = onClick;
        // Stored as a short, so values outside -32768..32767 lose their high bits.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but not used; the stored bits with the low bit forced on
        // go through yqb.Y instead, e.g. 6 becomes 7.
        int changedFlags = yqb.Y(this.changed | 1);
        y0b.a(this.title, this.message, this.showIcon, this.isLoading, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
