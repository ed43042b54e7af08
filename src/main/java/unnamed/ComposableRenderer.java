/*
 * A Compose lambda that passes its two stored Function0 values to ErrorScreens.RetryErrorScreen
 * and recomputes the change flags each time it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    public final Function0 content;
    public final Function0 fallback;
    public final short flags;

    public ComposableRenderer(Function0 function0, Function0 function02, int i) {
        this.content = function0;
        this.fallback = function02;
        this.flags = (short) i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 of the stored flags is always set before conversion. For example, stored flags 0
        // become 1 and stored flags 6 become 7 before ChangeFlags.computeChanged sees them.
        int computeChanged = ChangeFlags.computeChanged(this.flags | 1);
        ErrorScreens.RetryErrorScreen(this.content, this.fallback, (Composer) obj, computeChanged);
        return Unit.INSTANCE;
    }
}
