/*
 * Supplies the Compose content for the Stripe cancellation instructions screen as a function of a
 * Composer and an int flag. A non-zero variant applies PaywallTheme and passes a new instance with
 * variant 0 as its content. Variant 0 then draws the screen: it reads the fragment's view model
 * and turns its uiState into a state holder. It also prepares an event handler bound to the view
 * model's handleUIEvent and a fragment callback, and passes all three to
 * StripeCancellationInstructionsScreen.
 */
package cancelsubscription.stripe.ui;

import A6.ActionDispatcher;

import androidx.compose.runtime.ComposerImpl;
import W.O_2;
import W.P0_2;

import androidx.compose.runtime.Composer;

import app.purchase.ui.PaywallThemeKt;
import app.util2.AppUtilsKt;

import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StripeCancellationInstructionsContent implements Function2 {

    /**
     * Picks the body that invoke runs: 0 draws the screen, and any other value wraps variant 0 in
     * the paywall theme.
     */
    public final int variant;
    public final StripeCancellationInstructionsFragment fragment;

    public StripeCancellationInstructionsContent(StripeCancellationInstructionsFragment stripeCancellationInstructionsFragment, int variant) {
        this.variant = variant;
        this.fragment = stripeCancellationInstructionsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        StripeCancellationInstructionsFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                int changed = ((Number) obj2).intValue();
                D4.a_2 viewModelLazy = fragment.viewModel;
                // For changed equal to 6, 6 & 3 is 2, so the body calls N and returns early when
                // composerImpl.A() also returns true. Any other value in the low two bits always
                // goes on to draw.
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return unit;
                    }
                }
                Rc.j_2[] delegatedProperties = StripeCancellationInstructionsFragment.delegatedProperties;
                P0_2 uiState = W.d_2.x(((ProductRow) viewModelLazy.getValue()).uiState, composer, 0);
                ProductRow viewModel = (ProductRow) viewModelLazy.getValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.T(1497254076);
                boolean viewModelChanged = composerImpl.h(viewModel);
                Object eventHandler = composerImpl.J();
                O_2 empty = W.k_2.a;
                // A new ActionDispatcher aimed at the view model's handleUIEvent is built and
                // stored with d0 only when h(viewModel) returns true or J returned the W.k_2.a
                // marker. Otherwise the object from J is reused.
                if (viewModelChanged || eventHandler == empty) {
                    eventHandler = new ActionDispatcher(1, viewModel, ProductRow.class, "handleUIEvent",
                            "handleUIEvent(Lcom/dalnolix/geonosis/features/cancelSubscription/stripeCancellationInstructions/StripeCancellationInstructionsUIEvents;)V",
                            0, 26);
                    composerImpl.d0(eventHandler);
                }
                Rc.e_2 eventFunction = (Rc.e_2) eventHandler;
                composerImpl.r(false);
                // The state value is read only after the event handler is resolved, and it is
                // passed as the first screen argument.
                StripeCancellationInstructionsState state = (StripeCancellationInstructionsState) uiState.getValue();
                Kc.b onEvent = (Kc.b) eventFunction;
                composerImpl.T(1497256170);
                boolean fragmentChanged = composerImpl.h(fragment);
                Object fragmentAction = composerImpl.J();
                // The fragment callback follows the same rule, keyed on h(fragment) instead of the
                // view model.
                if (fragmentChanged || fragmentAction == empty) {
                    fragmentAction = new app.signup.FragmentCallback(7, fragment);
                    composerImpl.d0(fragmentAction);
                }
                Function0 action = (Function0) fragmentAction;
                composerImpl.r(false);
                AppUtilsKt.StripeCancellationInstructionsScreen(state, onEvent, action, composerImpl, 0);
                return unit;
            }
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) obj;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return unit;
                    }
                }
                // This branch only sets up the theme; the variant 0 instance wrapped by e0.c_2.c
                // draws the screen itself.
                PaywallThemeKt.PaywallTheme(false, e0.c_2.c(1557747499, new StripeCancellationInstructionsContent(fragment, 0), composer), composer, 48);
                return unit;
        }
    }
}
