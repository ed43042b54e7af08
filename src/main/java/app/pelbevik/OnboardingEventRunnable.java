/*
 * Pushes one fixed event into an onboarding view model when run, chosen by kind.
 */
package app.pelbevik;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;

import onboarding2.OnboardingViewModel;

import kotlin.Unit;

public final class OnboardingEventRunnable implements Runnable {
    public final int kind;
    public final OnboardingViewModel viewModel;

    public OnboardingEventRunnable(OnboardingViewModel onboardingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = onboardingViewModel;
    }

    public final void run() {
        OnboardingViewModel onboardingViewModel;
        int kind = this.kind;
        if (kind == 0) {
            onboardingViewModel = this.viewModel;
            // Kind 0 reports the literal permission status "denied".
            onboardingViewModel.getPermissionStatusEvents().accept("denied");
        } else if (kind == 1) {
            onboardingViewModel = this.viewModel;
            // Kinds 1 and 2 push Unit to the event flow and the navigation flow respectively.
            onboardingViewModel.getEventFlow().accept(Unit.INSTANCE);
        } else if (kind == 2) {
            onboardingViewModel = this.viewModel;
            onboardingViewModel.getNavigationFlow().accept(Unit.INSTANCE);
        } else {
            onboardingViewModel = this.viewModel;
            OnboardingData.FirstNameOption.NoFirstName request = OnboardingData.FirstNameOption.NoFirstName.INSTANCE;
            onboardingViewModel.getPendingOnboardingData().accept(new OnboardingData((request)));
        }
    }
}
