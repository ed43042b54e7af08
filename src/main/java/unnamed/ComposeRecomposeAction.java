/*
 * Restart function for a composable: it stores the arguments of one ComposeHelper.compose call,
 * and when invoked with a Composer it calls compose again with those same arguments and recomputed
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeRecomposeAction implements Function2 {
    public final ComposeOwner owner;
    public final Modifier scope;
    public final boolean isFlagged;
    public final Function1 content;
    public final Function1 contentEnd;
    public final byte changedBits;

    public ComposeRecomposeAction(ComposeOwner owner, Modifier scope, boolean isFlagged, Function1 content, Function1 contentEnd, int i) {
        this.owner = owner;
        this.scope = scope;
        this.isFlagged = isFlagged;
        this.content = content;
        this.contentEnd = contentEnd;
        // Only the low eight bits of i are kept.
        this.changedBits = (byte) i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The lowest bit is forced on before updateChangedFlags is applied; the incoming changed
        // value is only null-checked and does not affect the result.
        int changed = ComposeUtils.updateChangedFlags(this.changedBits | 1);
        ComposeHelper.compose(this.owner, this.scope, this.isFlagged, this.content, this.contentEnd, composer, changed);
        return Unit.INSTANCE;
    }
}
