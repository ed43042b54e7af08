/*
 * Composable content for the add-session screen, with two modes picked by type. Any type other
 * than 0 wraps the screen in PaywallTheme and gives it a type-0 instance over the same fragment as
 * content. Type 0 reads the current AddNewSessionState from the fragment's SessionViewModel,
 * builds remembered callbacks and calls PaywallScreen. Both modes skip their work when the flags
 * show no change and the composer allows skipping.
 */
package app.addsession.ui;

import app.compose.screens.ComposableLambdas;
import app.compose.runtime.ComposeStateKey;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.RuntimeComposer;
import app.navigation.ActionDispatcher3;
import app.navigation.UiEventReference;
import app.purchase.ui.PaywallThemeKt;
import app.reflect.CallableFunction;
import app.ui.paywall.PaywallUtils;
import app.viewmodel.ViewModelProviderLazy;

import androidx.compose.runtime.Composer;

import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionScreenContent implements Function2 {
    public final int type;
    public final AddNewSessionFragment fragment;

    public SessionScreenContent(AddNewSessionFragment addNewSessionFragment, int i) {
        this.type = i;
        this.fragment = addNewSessionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    AddNewSessionFragment addNewSessionFragment = this.fragment;
                    // getValue is called twice on this lazy holder below: once for the state and
                    // once for the view model that keys the remembered handler.
                    ViewModelProviderLazy viewModelLazy = addNewSessionFragment.viewModelLazy;
                    RuntimeComposer runtimeComposer;
                    // Nothing changed and recomposition may be skipped
                    if ((intValue & 3) == 2 && (runtimeComposer = (RuntimeComposer) composer).isSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                    } else {
                        // Reading uiState during composition records the read, so a new state
                        // value causes this content to recompose.
                        AddNewSessionState addNewSessionState = (AddNewSessionState) ((SessionViewModel) viewModelLazy.getValue()).uiState.getValue();
                        SessionViewModel viewModel = (SessionViewModel) viewModelLazy.getValue();
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        // Each remember step is bracketed by a replace group with a fixed key.
                        // Each start needs its matching end(false) before the next group opens, or
                        // the composer's slots fall out of step.
                        composerImpl.startReplaceGroup(-284617103);
                        boolean changed = composerImpl.changed(viewModel);
                        Object remembered = composerImpl.rememberedValue();
                        ComposeStateKey empty = ComposerEmpty.INSTANCE;
                        // The handler is rebuilt only when the view model instance changes or
                        // nothing has been stored yet. Otherwise the stored reference is reused,
                        // which keeps the callback identity stable across recompositions.
                        if (changed || remembered == empty) {
                            // Reference bound to the view model's handleUIEvent, cast below to
                            // Function1 so that the screen can send UI events to it.
                            remembered = new UiEventReference(1, viewModel, SessionViewModel.class, "handleUIEvent",
                                    "handleUIEvent(Lcom/dalnolix/geonosis/features/home/profile/addNewSession/AddNewSessionUIEvents;)V",
                                    0, 8);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        CallableFunction eventHandler = (CallableFunction) remembered;
                        composerImpl.end(false);
                        Function1 function1 = (Function1) eventHandler;
                        composerImpl.startReplaceGroup(-284615009);
                        boolean changed2 = composerImpl.changed(addNewSessionFragment);
                        Object remembered2 = composerImpl.rememberedValue();
                        // Same pattern, keyed on the fragment: a new ActionDispatcher3 is made
                        // only when the fragment changes or the slot is empty.
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ActionDispatcher3(5, addNewSessionFragment);
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        Function0 function0 = (Function0) remembered2;
                        composerImpl.end(false);
                        // Passes 0 as the changed flags, so no argument is marked as known to be
                        // unchanged.
                        PaywallUtils.PaywallScreen(addNewSessionState, function1, function0, composerImpl, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    RuntimeComposer runtimeComposer2;
                    if ((((Number) obj2).intValue() & 3) == 2 && (runtimeComposer2 = (RuntimeComposer) composer2).isSkipping()) {
                        runtimeComposer2.skipToGroupEnd();
                    } else {
                        // The content is built through rememberLambda with a fixed key, so the
                        // inner type-0 lambda can be reused across recompositions instead of being
                        // recreated.
                        PaywallThemeKt.PaywallTheme(false, ComposableLambdas.rememberLambda(-146987660, new SessionScreenContent(this.fragment, 0), composer2), composer2, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
