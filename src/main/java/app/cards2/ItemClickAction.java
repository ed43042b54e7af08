/*
 * Zero-argument click handler that passes its stored Episode to onClick and returns Unit.
 */
package app.cards2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final Episode item;

    public ItemClickAction(Function1 onClick, Episode item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Every kind value takes the same path, so kind does not alter the outcome here.
        switch (this.kind) {
            case 0:
                onClick.invoke(item);
                return Unit.INSTANCE;
            default:
                onClick.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
