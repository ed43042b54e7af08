/*
 * Composable content lambda whose mode byte, fixed at construction, picks which part of the shared
 * SlotContent it renders. Both paths ask the composer whether to run and skip the group when it
 * declines.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {

    /**
     * Zero renders content.body; any other value renders content.slot.
     */
    public final byte mode;

    public final SlotContent content;

    public ContentLambda2(SlotContent content, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0: {
                ComposerRuntime composer = (ComposerRuntime) (ComposerHandle) composerArg;
                // Passes bit 0 of changed and whether the low two bits differ from 2. For example,
                // changed = 2 gives (0, false), while changed = 3 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    this.content.body.invoke(composer, Integer.valueOf(0));
                } else {
                    // When the composer declines, nothing is rendered and the composer moves past
                    // this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerRuntime composer = (ComposerRuntime) (ComposerHandle) composerArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    this.content.slot.render(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
