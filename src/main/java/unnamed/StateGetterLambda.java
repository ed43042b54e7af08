/*
 * Supplies one of three holder states: kind 0 returns firstState, 1 returns secondState and any
 * other value returns thirdState, each read from holder when invoke runs, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateGetterLambda implements Function0 {
    public final byte kind;
    public final MainThreadBridge holder;

    public StateGetterLambda(MainThreadBridge holder, byte b) {
        this.kind = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.holder.firstState;
            case 1:
                return this.holder.secondState;
            default:
                return this.holder.thirdState;
        }
    }
}
