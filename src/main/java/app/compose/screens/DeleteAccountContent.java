/*
 * Builds the delete-account screen as Compose content for a DeleteAccountFragment. Kind 1, and any
 * other non-zero kind, wraps a new kind-0 instance in PaywallUtils.wrapContent. Kind 0 collects
 * the view model's state flow and waits for the fragment's top inset. It then remembers two
 * callbacks, a handler bound to handleUIEvent and an ActionDispatcher3 over the fragment, and
 * passes state, inset in dp and both callbacks to BaseValueDecoder.showContentScreen. The remember
 * groups keep the callbacks stable across recompositions.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import app.navigation.ActionDispatcher3;
import actions.BoundMethodReference;

import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment;

import app.ui.download.BaseValueDecoder;

import events.EventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;

import kotlin.Unit;

import androidx.lifecycle.ViewModelLazy;

import app.ui.paywall.PaywallUtils;

import platform.WindowLocal;

import runtime.ChangedFlagsUtils;
import runtime.ComposeState;
import runtime.ComposeStateKey;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.unit.Density;

public final class DeleteAccountContent implements Function2 {
    public final DeleteAccountFragment fragment;
    /**
     * 0 draws the screen content directly, and any other value draws the outer wrapper around it.
     */
    public final int kind;

    public DeleteAccountContent(DeleteAccountFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) c;
                    int changedFlags = ((Number) i).intValue();
                    DeleteAccountFragment fragment = this.fragment;
                    // The view model is resolved through this lazy delegate at each use. Every
                    // getValue call reads the same delegate.
                    ViewModelLazy viewModel$delegate = fragment.viewModel$delegate;
                    ComposerImpl composerImpl;
                    if ((changedFlags & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // State is read through a Compose state, so each new emission from the
                        // flow triggers recomposition of this content.
                        ComposeState states = ChangedFlagsUtils.collectAsState(((DeleteAccountViewModel) viewModel$delegate.getValue()).stateFlow, composer, 0);
                        Integer num = (Integer) fragment.topInset.getValue();
                        // The screen is shown only once the top inset is known.
                        if (num != null) {
                            DeleteAccountState currentState = (DeleteAccountState) states.getValue();
                            DeleteAccountViewModel handleUIEvent = (DeleteAccountViewModel) viewModel$delegate.getValue();
                            ComposerImpl rememberComposer = (ComposerImpl) composer;
                            // Each startReplaceGroup must be paired with end(false) before the
                            // next group starts. The fixed key identifies this group's remembered
                            // slot.
                            rememberComposer.startReplaceGroup(-337872469);
                            boolean changed = rememberComposer.changed(handleUIEvent);
                            Object rememberedValue = rememberComposer.rememberedValue();
                            ComposeStateKey obj = ComposerEmpty.EMPTY;
                            // A new handler is built only when the view model instance changed or
                            // nothing is remembered yet, detected through the EMPTY sentinel.
                            // Otherwise the same object is reused, so the screen sees a stable
                            // callback.
                            if (changed || rememberedValue == obj) {
                                // The method reference calls handleUIEvent on the captured view
                                // model. The method is identified by name and JVM descriptor.
                                BoundMethodReference reference = new BoundMethodReference(1, handleUIEvent, DeleteAccountViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/settings/delete_account/DeleteAccountUIEvents;)V", 0, 22);
                                rememberComposer.updateRememberedValue(reference);
                                rememberedValue = reference;
                            }
                            rememberComposer.end(false);
                            // Converts the inset from pixels to dp using the current density. For
                            // example, 96 px at density 2.0 gives 48 dp.
                            float topInset = ((Density) rememberComposer.consume(WindowLocal.density)).toDp(num);
                            EventHandler eventHandler = (EventHandler) rememberedValue;
                            rememberComposer.startReplaceGroup(-337870247);
                            // Keyed on the fragment, so this callback is rebuilt only when a
                            // different fragment instance is supplied.
                            boolean changed2 = rememberComposer.changed(fragment);
                            Object rememberedValue2 = rememberComposer.rememberedValue();
                            if (changed2 || rememberedValue2 == obj) {
                                rememberedValue2 = new ActionDispatcher3(25, fragment);
                                rememberComposer.updateRememberedValue(rememberedValue2);
                            }
                            Function0 function0 = (Function0) rememberedValue2;
                            rememberComposer.end(false);
                            // The trailing 0 passes no changed flags, so the callee does not rely
                            // on skip hints from here.
                            BaseValueDecoder.showContentScreen(currentState, topInset, eventHandler, function0, rememberComposer, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) c;
                    ComposerImpl composerImpl;
                    if ((((Number) i).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        DeleteAccountFragment deleteAccountFragment = this.fragment;
                        // A fresh kind-0 content for the same fragment is created on each pass
                        // through this branch and handed to wrapContent.
                        PaywallUtils.wrapContent(false, ComposableLambdaFactory.create(536448062, new DeleteAccountContent(deleteAccountFragment, 0), composer), composer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
