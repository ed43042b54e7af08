/*
 * Zero-argument tap handler that passes its stored EpisodeSummary to onTap and returns Unit.
 */
package app.cards2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemTapAction implements Function0 {
    public final int kind;
    public final Function1 onTap;
    public final EpisodeSummary item;

    public ItemTapAction(Function1 onTap, EpisodeSummary item, int kind) {
        this.kind = kind;
        this.onTap = onTap;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the kind value has no effect on the result.
        switch (this.kind) {
            case 0:
                onTap.invoke(item);
                return Unit.INSTANCE;
            default:
                onTap.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
