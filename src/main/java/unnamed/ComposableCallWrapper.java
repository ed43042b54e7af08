/*
 * A Function2 that replays a listRow composable call with the arguments captured at construction.
 * When invoked, it takes the composer from its first parameter, ignores the second, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final String changed;
    public final String label;
    public final boolean hint;
    public final long onClick;
    public final Function0 action;
    public final ContentLambda modifier;
    public final int changedFlags;
    public final byte defaultMask;

    public ComposableCallWrapper(String changed, String label, boolean hint, long onClick, Function0 action, ContentLambda modifier, int changedFlags, int defaultMask) {
        this.changed = changed;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        // Narrowing to byte keeps only the low 8 bits of the mask passed in.
        this.defaultMask = (byte) defaultMask;
    }

    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The lowest bit of the captured flags is set before they are passed through
        // ComposeFlags.updateChangedFlags.
        int changedInstance = ComposeFlags.updateChangedFlags(changedFlags | 1);
        ListRowComposables.listRow(changed, label, hint, onClick, action, modifier, composer, changedInstance, defaultMask);
        return Unit.INSTANCE;
    }
}
