/*
 * Supplier that returns one of the view model's six flows, chosen by index: 0 eventFlow, 1
 * navigationFlow, 2 pendingFlowA, 3 pendingFlowB, 4 pendingFlowD. Any other index, including 5 or
 * one out of range, gives pendingFlowC.
 */
package onboarding2;

import kotlin.jvm.functions.Function0;

public final class OnboardingFragmentProperty implements Function0 {
    public final int index;
    public final OnboardingViewModel owner;

    public OnboardingFragmentProperty(OnboardingViewModel onboardingViewModel, int i) {
        this.index = i;
        this.owner = onboardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.eventFlow;
            case 1:
                return this.owner.navigationFlow;
            case 2:
                return this.owner.pendingFlowA;
            case 3:
                return this.owner.pendingFlowB;
            case 4:
                return this.owner.pendingFlowD;
            default:
                return this.owner.pendingFlowC;
        }
    }
}
