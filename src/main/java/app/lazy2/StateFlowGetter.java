/*
 * Lets ResourceViewModel build four Lazy relay fields from one Function0 class. The index fixed at
 * construction picks which relay invoke returns, and the relay is read from the owner at the time
 * of the call.
 */
package app.lazy2;

import kotlin.jvm.functions.Function0;

public final class StateFlowGetter implements Function0 {
    public final int index;
    public final ResourceViewModel owner;

    public StateFlowGetter(ResourceViewModel owner, int i2) {
        this.index = i2;
        this.owner = owner;
    }


    // The index selects which of the owner's flows this getter returns.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.primaryFlow;
            case 1:
                return this.owner.secondaryFlow;
            case 2:
                return this.owner.tertiaryFlow;
            // Every index other than 0 to 2 lands here, so an out-of-range index such as 7 returns
            // quaternaryFlow instead of failing.
            default:
                return this.owner.quaternaryFlow;
        }
    }
}
