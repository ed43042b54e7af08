/*
 * This function object draws the cancellation reason screen, in one of two modes chosen by
 * classId. In mode 0 it reads the fragment's view model and that model's selectedReasons state. It
 * then calls AppUtils.ScreenContent with three things: that state, a handler bound to the model's
 * handleUIEvent, and a SignupCallback built from the fragment. Any other mode calls
 * PaywallUtils.PaywallCard and passes it, as content, a new instance of this class in mode 0, so
 * the reason screen appears inside the card. Both modes first test the low two bits of the int
 * argument and may return early through the composer.
 */
package app.cancellation;

import W.o_2;
import app.compose.util.AppUtils;
import app.navigation.FunctionReferenceLambda;
import app.signup.SignupCallback;
import app.ui.paywall.PaywallUtils;

import androidx.compose.runtime.Composer;

import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReasonScreenLambda implements Function2 {
    /**
     * 0 selects the reason screen. Every other value selects the paywall wrapper.
     */
    public final int classId;
    public final CancellationReasonFragment fragment;

    public ReasonScreenLambda(CancellationReasonFragment cancellationReasonFragment, int i) {
        this.classId = i;
        this.fragment = cancellationReasonFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Unit unit = Unit.INSTANCE;
        CancellationReasonFragment cancellationReasonFragment = this.fragment;
        // 0 renders the reason screen; any other id wraps that screen in PaywallCard
        switch (this.classId) {
            case 0:
                Composer composer2 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // getValue is called twice below. Both calls pass through the same fragment field.
                D4.a_2 viewModelLazy = cancellationReasonFragment.viewModel;
                // Skip when the composer reports nothing to recompose
                if ((intValue & 3) == 2) {
                    o_2 composerImpl = (o_2) composer2;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return unit;
                    }
                }
                Rc.j_2[] kPropertyArr = CancellationReasonFragment.delegatedProperties;
                // This reads the current selectedReasons value at the time of drawing and casts it
                // to CancellationReasonState.
                CancellationReasonState cancellationReasonState = (CancellationReasonState) ((CancellationViewModel) viewModelLazy.getValue()).selectedReasons.getValue();
                CancellationViewModel cancellationViewModel = (CancellationViewModel) viewModelLazy.getValue();
                o_2 composerImpl2 = (o_2) composer2;
                // Each T call here is paired with an r(false) call after its remembered value is
                // settled. The keys -1329892260 and -1329890166 keep the two blocks apart.
                composerImpl2.T(-1329892260);
                boolean changed = composerImpl2.h(cancellationViewModel);
                Object rememberedValue = composerImpl2.J();
                // A new function reference is built and stored through d0 only when h reports a
                // change for this view model or J returns W.k_2.a. Otherwise the stored reference
                // is reused.
                if (changed || rememberedValue == W.k_2.a) {
                    // This binds the current view model's handleUIEvent, which takes a
                    // CancellationReasonUIEvents, so that UI events from ScreenContent go to that
                    // model.
                    FunctionReferenceLambda functionReference = new FunctionReferenceLambda(1, cancellationViewModel, CancellationViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/cancelSubscription/cancellationReason/CancellationReasonUIEvents;)V", 0, 24);
                    composerImpl2.d0(functionReference);
                    rememberedValue = functionReference;
                }
                Kc.b function1 = (Kc.b) ((Rc.e_2) rememberedValue);
                composerImpl2.r(false);
                composerImpl2.T(-1329890166);
                // The callback is rebuilt under the same rule, keyed on the fragment instead of
                // the view model.
                boolean changed2 = composerImpl2.h(cancellationReasonFragment);
                Object rememberedValue2 = composerImpl2.J();
                if (changed2 || rememberedValue2 == W.k_2.a) {
                    // SignupCallback with id 5 holds the fragment. It is passed below as the
                    // Function0 argument of ScreenContent.
                    rememberedValue2 = new SignupCallback(5, cancellationReasonFragment);
                    composerImpl2.d0(rememberedValue2);
                }
                composerImpl2.r(false);
                AppUtils.ScreenContent(cancellationReasonState, function1, (Function0) rememberedValue2, composerImpl2, 0);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                // This is the same early-return test as in mode 0, applied before the card is
                // drawn.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    o_2 composerImpl3 = (o_2) composer3;
                    if (composerImpl3.A()) {
                        composerImpl3.N();
                        return unit;
                    }
                }
                // The content is a mode-0 ReasonScreenLambda for the same fragment, wrapped by
                // e0.c_2.c under key -1202687396.
                PaywallUtils.PaywallCard(false, e0.c_2.c(-1202687396, new ReasonScreenLambda(cancellationReasonFragment, 0), composer3), composer3, 48, 1);
                return unit;
        }
    }
}
