package app.belvorio;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDirections;

import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;

import kotlin.LazyKt;

import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.Lazy;

public final class OnboardingViewModel extends ViewModel {

    public boolean hasShownAnimation;

    /**
     * Declared before the signals, which works because the supplier reads them only on first
     * access, after construction.
     */
    public final Lazy<PublishRelay<NavDirections>> primaryNavigationObservable = (Lazy) LazyKt.lazy(new ViewModelFlowSupplier(this, 0));

    public final Lazy<PublishRelay<NavDirections>> secondaryNavigationObservable = (Lazy) LazyKt.lazy(new ViewModelFlowSupplier(this, 1));

    public final PublishRelay<NavDirections> firstSignal = PublishRelay.create();

    public final PublishRelay<NavDirections> secondSignal = PublishRelay.create();

    /** The main button: on to the sign-up options with the answers given in onboarding. */
    public final void onPrimaryButtonClicked(OnboardingData onboardingData) {
        firstSignal.accept(new BelvoRioToSignupOptionsAction(onboardingData));
    }

    /** The log-in link under it: to the log-in options, coming from the create-account screen. */
    public final void onSecondaryButtonClicked(OnboardingData onboardingData) {
        secondSignal.accept(new OnboardingToLoginOptionsAction(onboardingData, LoginOptionsSource.CREATE_ACCOUNT_SCREEN));
    }
}
