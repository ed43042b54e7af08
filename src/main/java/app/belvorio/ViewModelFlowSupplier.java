/*
 * Lazy supplier for OnboardingViewModel: it returns firstSignal when which is 0 and secondSignal
 * for any other value, so a which of 1 or 7 both yield secondSignal.
 */
package app.belvorio;

import kotlin.jvm.functions.Function0;

public final class ViewModelFlowSupplier implements Function0 {

    public final int which;

    public final OnboardingViewModel viewModel;

    public ViewModelFlowSupplier(OnboardingViewModel onboardingViewModel, int which) {
        this.which = which;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return this.viewModel.firstSignal;
            default:
                return this.viewModel.secondSignal;
        }
    }
}
