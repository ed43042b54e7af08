/*
 * Composable content for MivoViaFragment, selected by which. A which of 0 draws the screen. It
 * collects the view model's recommendations as state, remembers an event handler bound to
 * handleUIEvent and a callback tied to the fragment and that state, then passes all three to
 * AppHelpers.ScreenContent. Any other value draws a PaywallCard whose content is a new instance
 * with which 0, so the card wraps the screen. Both branches return Unit and skip their body when
 * Compose reports nothing changed.
 */
package app.mivovia;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KProperty;

import reflect.UiEventHandler;

import runtime.ChangedFlagsUtils;

import runtime.ComposeState;

import runtime.ComposeStateKey;

import runtime.ComposerEmpty;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import app.navigation.ActionDispatcher;

import app.support.AppHelpers;

import app.ui.paywall.PaywallUtils;

import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment;
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel;

import lambdas.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MivoViaComposable implements Function2 {

    public final int which;

    public final MivoViaFragment fragment;

    public MivoViaComposable(MivoViaFragment mivoViaFragment, int which) {
        this.which = which;
        this.fragment = mivoViaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        final MivoViaFragment mivoViaFragment = this.fragment;
        switch (this.which) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ViewModelLazy viewModelLazy = mivoViaFragment.viewModel;
                // The body is drawn unless the low two bits of the changed flags equal 2 and the
                // composer is skipping. For example, flags 2 while skipping jump to the group end,
                // while flags 3 or a non-skipping composer draw.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    KProperty[] kPropertyArr = MivoViaFragment.delegatedProperties;
                    ComposeState state = ChangedFlagsUtils.collectAsState(((MivoViaViewModel) viewModelLazy.getValue()).recommendations, composer2, 0);
                    AnalyticsIntegration analyticsIntegration = (AnalyticsIntegration) state.getValue();
                    MivoViaViewModel mivoViaViewModel = (MivoViaViewModel) viewModelLazy.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Each startReplaceGroup here is paired with end(false), and the two
                    // remembered values live in separate groups.
                    composerImpl.startReplaceGroup(-1554480293);
                    boolean viewModelChanged = composerImpl.changedInstance(mivoViaViewModel);
                    Object eventHandler = composerImpl.rememberedValue();
                    ComposeStateKey composeStateKey = ComposerEmpty.EMPTY;
                    // The handler is rebuilt only when the view model instance changed or nothing
                    // was remembered yet (ComposerEmpty.EMPTY), so recompositions reuse one
                    // handler.
                    if (viewModelChanged || eventHandler == composeStateKey) {
                        eventHandler = new ActionDispatcher(1, mivoViaViewModel, MivoViaViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/recommended_plan/redesign/MivoViaUIEvents;)V", 0, 19);
                        composerImpl.updateRememberedValue(eventHandler);
                    }
                    composerImpl.end(false);
                    Function1 function1 = (Function1) ((UiEventHandler) eventHandler);
                    composerImpl.startReplaceGroup(-1554477668);
                    // The callback is rebuilt when the collected state or the fragment instance
                    // changes. The checks are joined with | rather than ||, so both changed checks
                    // always run.
                    boolean callbackChanged = composerImpl.changed(state) | composerImpl.changedInstance(mivoViaFragment);
                    Object callback = composerImpl.rememberedValue();
                    if (callbackChanged || callback == composeStateKey) {
                        callback = new androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.d_2(mivoViaFragment, 2, state);
                        composerImpl.updateRememberedValue(callback);
                    }
                    composerImpl.end(false);
                    AppHelpers.ScreenContent(analyticsIntegration, function1, (Function0) callback, composerImpl, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The inner lambda is created through ComposableLambdaFactory with this
                    // composer and wraps a new MivoViaComposable for the same fragment with which
                    // 0.
                    PaywallUtils.PaywallCard(false, ComposableLambdaFactory.composableLambda(-922408276, new MivoViaComposable(mivoViaFragment, 0), composer), composer, 48, 1);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
