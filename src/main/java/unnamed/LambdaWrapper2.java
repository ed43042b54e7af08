/*
 * A Function2 that replays ContentRenderer.render with a stored flag, content lambda and changed
 * mask when it is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaWrapper2 implements Function2 {
    public final boolean flag;
    public final Function2 content;
    public final int changedFlags;

    public LambdaWrapper2(boolean flag, Function2 content, int changed) {
        this.flag = flag;
        this.content = content;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer g2 = (Composer) composer;
        ((Integer) changed).getClass();
        // OR-ing 1 sets bit 0 before updateChangedFlags runs, so a stored mask of 48 becomes 49 on
        // replay.
        int k = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        Function2 content = this.content;
        ContentRenderer.render(this.flag, content, g2, k);
        return Unit.INSTANCE;
    }
}
