/*
 * Composable body for the subscription-cancellation reason screen, selected by kind. Kind 0 wraps
 * the content in ThemedContent and passes a remembered lambda that is a second instance of this
 * class with kind 1. Any other kind runs the inner body. It reads the view model's current UI
 * state, remembers an event handler bound to handleUIEvent and a close handler built from the
 * fragment, then passes all three to CancellationReasonScreen. Both branches return Unit and call
 * skipGroup instead of rendering when the scope declines to compose.
 */
package unnamed;

import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancellationReasonContent implements Function2 {
    /**
     * Selects the body invoke runs: 0 for the themed outer wrapper, any other value for the screen
     * itself.
     */
    public final byte kind;
    /**
     * Fragment whose view model supplies state and events, and which the close handler is built
     * from.
     */
    public final CancellationReasonFragment fragment;

    public CancellationReasonContent(CancellationReasonFragment cancellationReasonFragment, byte b) {
        this.kind = b;
        this.fragment = cancellationReasonFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CancellationReasonFragment cancellationReasonFragment = this.fragment;
        switch (b) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                KProperty[] properties = CancellationReasonFragment.properties;
                // Low two bits of the changed flags equal to exactly 2 (for example changed = 2 or
                // 6) make shouldRun false; any other pattern, such as 0 or 3, makes it true.
                boolean shouldRun = (changed & 3) != 2;
                ComposeScope scope = (ComposeScope) composer;
                if (scope.shouldCompose(changed & 1, shouldRun)) {
                    // The nested instance is created with kind 1, so invoking it goes to the
                    // default branch; the fragment is shared, so inner and outer work on the same
                    // view model.
                    ThemedContent.render(false,
                            ReminderRepository.rememberLambda(-1202687396,
                                    new CancellationReasonContent(cancellationReasonFragment, (byte) 1), scope),
                            scope, 48, 1);
                } else {
                    scope.skipGroup();
                }
                return unit;
            }
            default: {
                // Lazy holder; each getValue below goes through it rather than keeping one local
                // copy of the model.
                LazyValue viewModel = cancellationReasonFragment.viewModel;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                KProperty[] properties = CancellationReasonFragment.properties;
                boolean shouldRun = (changed & 3) != 2;
                ComposeScope scope = (ComposeScope) composer;
                if (scope.shouldCompose(changed & 1, shouldRun)) {
                    // State is read once per composition pass, so the screen renders the snapshot
                    // current at this point.
                    CancellationReasonState screenState =
                            (CancellationReasonState) ((CancellationReasonViewModel) viewModel.getValue()).uiState.getValue();
                    CancellationReasonViewModel model = (CancellationReasonViewModel) viewModel.getValue();
                    // Handlers are remembered and only rebuilt when their owner changes.
                    boolean modelChanged = scope.hasChanged(model);
                    Object eventHandler = scope.readRemembered();
                    TaggedConstant empty = SlotMarkers.empty;
                    // A new handler is built on the first pass, when the remembered slot still
                    // holds the empty marker, or when the model differs from the one recorded last
                    // time; otherwise the stored handler is reused.
                    if (modelChanged || eventHandler == empty) {
                        eventHandler = new ActionHandler(1, model, CancellationReasonViewModel.class, "handleUIEvent",
                                "handleUIEvent(Lcom/dalnolix/geonosis/features/cancelSubscription/cancellationReason/CancellationReasonUIEvents;)V",
                                0, (byte) 4);
                        scope.writeRemembered(eventHandler);
                    }
                    Function1 onEvent = (Function1) eventHandler;
                    boolean fragmentChanged = scope.hasChanged(cancellationReasonFragment);
                    Object closeHandler = scope.readRemembered();
                    // Same reuse rule as the event handler, keyed on the fragment instead of the
                    // model.
                    if (fragmentChanged || closeHandler == empty) {
                        closeHandler = new DurationProvider((byte) 3, cancellationReasonFragment);
                        scope.writeRemembered(closeHandler);
                    }
                    CancellationReasonScreen.show(screenState, onEvent, (Function0) closeHandler, scope, 8);
                } else {
                    scope.skipGroup();
                }
                return unit;
            }
        }
    }
}
