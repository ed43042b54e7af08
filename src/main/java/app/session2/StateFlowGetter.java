/*
 * Supplies OnboardingState's lazy relay delegates. Kind 0 returns planEvents, kind 1
 * sleepSingleEvents, and any other kind singleEvents.
 */
package app.session2;

import kotlin.jvm.functions.Function0;

public final class StateFlowGetter implements Function0 {
    public final int kind;
    public final OnboardingState owner;

    public StateFlowGetter(OnboardingState owner, int kind) {
        this.kind = kind;
		this.owner = owner;
	}

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch(kind) {
            case 0: 
                // The field is read when the lazy value resolves, not when the getter is built.
                // The relays are assigned later in OnboardingState's constructor.
                return owner.planEvents;
            case 1: 
                return owner.sleepSingleEvents;
            default: 
                return owner.singleEvents;
        }
    }
}
