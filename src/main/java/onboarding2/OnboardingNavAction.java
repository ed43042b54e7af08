package onboarding2;

import android.os.Bundle;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import kotlin.Unit;

/**
 * Navigation callback whose index chooses the move away from the welcome card. Index 0 opens
 * onboarding with all three flags false, the same values OnboardingFragmentArgs.fromBundle assumes
 * for missing keys. Index 1 opens login options marked INTRO_CARD_SEEN, and any other index goes
 * to the existing-user screen.
 */
public final class OnboardingNavAction implements Function0 {
    public final int index;
    public final NavController navController;

    public OnboardingNavAction(int i, NavController navController) {
        this.index = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                NavController controller = this.navController;
                // Cases 0 and 1 do nothing when no controller was supplied, and still return Unit.
                if(controller != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("useMinimalOnboarding", false);
                    bundle.putBoolean("useOneTapLoginFlow", false);
                    bundle.putBoolean("existingUser", false);
                    controller.navigate(R.id.action_welcomeCardFragment_to_onboardingFragment, bundle, null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NavController controller = this.navController;
                if(controller != null) {
                    controller.navigate(new ActionNativeWelcomeCardFragmentToLoginOptionsFragment(LoginOptionsSource.INTRO_CARD_SEEN, null, false));
                }
                return Unit.INSTANCE;
            }
            default: {
                this.navController.navigate(R.id.action_welcome_card_to_existing_user, null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
