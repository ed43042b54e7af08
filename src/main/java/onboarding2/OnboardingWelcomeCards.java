/*
 * Default native welcome card data and the composable screen that shows a card. WelcomeCardScreen
 * reads the top status-bar inset and the bottom navigation-bar inset. It then shows a PaywallCard
 * whose content is an OnboardingCardContent built from those paddings, the card data and the nav
 * controller.
 */
package onboarding2;

import unnamed.ComposeLambdaWrapper;

import insets.ThemeProvider;
import insets.ThemeSettings;
import insets.Spacer;

import androidx.compose.runtime.ComposerImpl;
import runtime.ScopeUpdate;

import androidx.compose.runtime.Composer;

import app.ui.paywall.PaywallUtils;

import views.ViewFinder;

import composelambda.ComposableLambdaFactory;

import androidx.navigation.NavController;

import java.util.WeakHashMap;

public abstract class OnboardingWelcomeCards {
    /**
     * Fixed card built at class load.
     */
    public static final NativeWelcomeCardData welcomeCard;

    static {
        welcomeCard = new NativeWelcomeCardData("welcome1", "Welcome to Balance", "A meditation and sleep program that adapts to you.", "Already have an account? {{Log in}}", "Start your free trial", "intro_variant");
    }

    public static final void WelcomeCardScreen(NativeWelcomeCardData cardData, NavController navController, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(210254483);
        // Skips only when neither argument changed and the composer allows skipping. The mask 19
        // keeps bits 1, 2 and 16. With both arguments unchanged the flags are 2 | 16 = 18, so
        // skipping is possible. A changed cardData gives 4 | 16, masked to 16; a changed
        // controller gives 2 | 32, masked to 2; a caller's bit 1 gives 19. Each of these forces
        // the body to run.
        if((((composerImpl.changed(cardData) ? 4 : 2) | i | (composerImpl.changedInstance(navController) ? 0x20 : 16)) & 19) != 18 || !composerImpl.getSkipping()) {
            WeakHashMap holders = ThemeSettings.viewMap;
            float topPadding = Spacer.paddingValues(ThemeProvider.current(composerImpl).statusBars, composerImpl).topPadding();
            float bottomPadding = Spacer.paddingValues(ThemeProvider.current(composerImpl).navigationBars, composerImpl).bottomPadding();
            // The lambda key 769025759 has to stay fixed so that Compose matches this content
            // across recompositions.
            PaywallUtils.PaywallCard(ViewFinder.find(composerImpl), ComposableLambdaFactory.composableLambda(769025759, new OnboardingCardContent(topPadding, cardData, navController, bottomPadding), composerImpl), composerImpl, 48, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if(scopeUpdate != null) {
            // When a restart scope is returned, it re-runs the screen with the same card data,
            // controller and flags.
            scopeUpdate.block = new ComposeLambdaWrapper(cardData, navController, i, 14);
        }
    }
}
