/*
 * Changes a shared boolean state holder. Index 0 flips its current value, and any other index sets
 * it to false.
 */
package admin.menu;

import runtime.AuthStateHolder;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ToggleBooleanAction implements Function0 {
    public final int index;
    public final AuthStateHolder state;

    public ToggleBooleanAction(final AuthStateHolder state, final int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                final AuthStateHolder state = this.state;
                // The held value is unboxed before it is negated, so a holder whose value is null
                // or not a Boolean throws here.
                state.setValue(!(Boolean)state.getValue());
                break;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
