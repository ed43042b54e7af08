/*
 * Packs many unrelated one-argument callbacks into one Function1 type. The opcode given at
 * construction picks a branch of invoke, target supplies the captured receiver or state, and p1 is
 * the call's argument. Each branch casts both target and p1 to its own types, so an instance works
 * only when its opcode, target and argument kinds agree; otherwise a ClassCastException is thrown.
 * Branches either return what a helper computes, or perform a side effect and return Unit. Any
 * opcode outside 0 to 28, negative bytes included, reaches the default query-fetch branch.
 */
package unnamed;

import android.util.Log;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.datastore.core.CorruptionException;
import androidx.navigation3.runtime.NavBackStack;

import com.dalnolix.geonosis.admin_menu.DebugExperimentVariantRoute;
import com.dalnolix.geonosis.features.exercise.ExerciseFragment;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;
import com.dalnolix.geonosis.features.moai.MoaiView;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment;
import com.google.firebase.sessions.SessionData;
import com.revenuecat.purchases.DebugEvent;
import com.revenuecat.purchases.DebugEventListener;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.models.PricingPhase;
import com.dornetia.sdk.billing.BillingError;
import com.dornetia.sdk.billing.ConnectionState;
import com.dornetia.sdk.billing.ConsumePurchaseUseCase;
import com.dornetia.sdk.billing.PendingRequest;
import com.dornetia.sdk.debug.DebugView;
import com.dornetia.sdk.web.DeepLinkReferrer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ActionDispatcher implements Function1 {
    /**
     * Final, so an instance runs the same branch on every call.
     */
    public final byte opcode;
    /**
     * Its required type depends on opcode, for example a RouteHolder for 12 or an ItemQueue for
     * 28. Nothing checks it until invoke casts it.
     */
    public final Object target;

    public ActionDispatcher(byte opcode, Object target){
        this.opcode = opcode; this.target = target;
    }

    /**
     * Fixes opcode 18, so invoke formats a command for logging with target as the currently active
     * command. The second argument is not kept.
     */
    public ActionDispatcher(unnamed.EditCommand target, unnamed.Experiment2 ourException){
        this.opcode = 18;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // Side-effect branches return this shared Unit, so callers typed against Function1 still
        // get a non-null result.
        Unit defaultUnit = Unit.INSTANCE;
        // Only the edit-command branch assigns these.
        String marker, description;
        switch (opcode) {
            case 0: { // Apply client-created connection update
                // The casts run before the update, so a wrong target or state type fails with
                // ClassCastException and nothing is applied.
                return ConnectionState.Updates.ClientCreated.a((Result4) target, (ConnectionState) p1);
            }
            case 1: { // Enqueue pending request
                return ConnectionState.Updates.Enqueue.a((PendingRequest) target, (ConnectionState) p1);
            }
            case 2: { // Mark billing unavailable
                return ConnectionState.Updates.MarkUnavailable.a((BillingError.BillingNotAvailable) target, (ConnectionState) p1);
            }
            case 3: { // Consume a purchase
                return ConsumePurchaseUseCase.c((ConsumePurchaseUseCase) target, (Result4) p1);
            }
            case 4: { // Exception creating digital credential
                // Cases 4 to 10 each hand the captured controller and the exception to a static
                // handler on that controller's class. The create cases expect a
                // CreateCredentialException, while the sign-in cases 7 and 10 expect a
                // GetCredentialException.
                return CreateDigitalCredentialController.$r8$lambda$NdEOl_joMLAMc5d7oW9mmtxBZxM((CreateDigitalCredentialController) target, (CreateCredentialException) p1);
            }
            case 5: { // Exception creating password
                return CreatePasswordCredentialController.$r8$lambda$WH6ECyYb6jc96HjwWqEpztpN57k((CreatePasswordCredentialController) target, (CreateCredentialException) p1);
            }
            case 6: { // Exception creating passkey
                return CreatePublicKeyCredentialController.$r8$lambda$TIoKY2xikd5hwSIbqw_Kayv1nqw((CreatePublicKeyCredentialController) target, (CreateCredentialException) p1);
            }
            case 7: { // Exception signing in
                return CredentialProviderBeginSignInController.$r8$lambda$n7aSE3U_rjxKeAFoZqoUaZPIb7o((CredentialProviderBeginSignInController) target, (GetCredentialException) p1);
            }
            case 8: { // Exception creating password (alt 2)
                return CredentialProviderCreatePasswordController.$r8$lambda$ZDcjyBeBdr5__IwZB_yDEoQsuUU((CredentialProviderCreatePasswordController) target, (CreateCredentialException) p1);
            }
            case 9: { // Exception creating passkey (alt2)
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$hFe_9y1VyKDgbIJEMfGGnLnEIuE((CredentialProviderCreatePublicKeyCredentialController) target, (CreateCredentialException) p1);
            }
            case 10: { // Exception getting sign-in intent
                return CredentialProviderGetSignInIntentController.$r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM((CredentialProviderGetSignInIntentController) target, (GetCredentialException) p1);
            }
            case 11: { // Format pricing phase
                PurchaseDebugViewModel viewModel = (PurchaseDebugViewModel) target;
                PricingPhase phase = (PricingPhase) p1;
                return PurchaseDebugViewModel.formatPhase(phase);
            }
            case 12: { // Add experiment variant route to backstack
                RouteHolder holder = (RouteHolder) target;
                String route = (String) p1;
                DebugExperimentVariantRoute newRoute = new DebugExperimentVariantRoute(route);
                NavBackStack backStack = holder.backStack;
                // With no back stack on the holder, the route is built but dropped. Otherwise it
                // is appended to the end of the stack's list, so it becomes the newest entry.
                if (backStack != null) backStack.a.add(newRoute);
                return defaultUnit;
            }
            case 13: { // Forward string to debug view
                return DebugView.n((DebugView) target, (String) p1);
            }
            case 14: { // Forward value to deep link referrer
                return DeepLinkReferrer.c((DeepLinkReferrer) target, (Integer) p1);
            }
            case 15: { // Notify and clear the drag target of attached nodes
                DropTarget current = (DropTarget) target;
                DropNode node = (DropNode) p1;
                TraversalResult result;
                // A detached node returns SkipSubtreeAndContinueTraversal, so its children are not
                // visited while the walk goes on with the rest of the tree.
                if (!node.layoutNode.isAttached) {
                    result = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    unnamed.DragTarget dragTarget = node.dragTarget;
                    if (dragTarget != null) {
                        // The previous drag target receives onExited with the current drop target
                        // before the references are cleared.
                        dragTarget.onExited(current);
                    }
                    // Both references are cleared even when no drag target was set, so a later
                    // pass over the same node notifies nobody.
                    node.dragTarget = null;
                    node.hostTarget = null;
                    result = TraversalResult.ContinueTraversal;
                }
                return result;
            }
            case 16: { // Apply predicate to special items only
                ItemPredicate predicate = (ItemPredicate) target;
                Item item = (Item) p1;
                // Items that are not SpecialItem pass without calling the predicate. For a
                // SpecialItem the predicate must return a Boolean, and a null result would throw
                // on unboxing.
                if (item instanceof SpecialItem) return ((Boolean) predicate.invoke(item)).booleanValue();
                return true;
            }
            case 17: { // Convert a fixed size to pixels
                ((Float) p1).floatValue();
                KeyHolder holder = (KeyHolder) target;
                Key key = holder.getKey();
                ProgressUpdate updateKey = Dimensions.progressUpdate;
                return key.toPx(56f);
            }
            case 18: { // EditCommand toString for logging
                EditCommand command = (EditCommand) p1;
                EditCommand active = (EditCommand) target;
                // The marker is chosen by reference identity, not equals. The active command gets
                // " > " and every other command gets three spaces, which keeps logged lists
                // aligned.
                marker = (active == command) ? " > " : "   ";
                if (command instanceof CommitTextCommand) {
                    CommitTextCommand c = (CommitTextCommand) command;
                    // Text commands log only the text length and cursor, so committing "hello"
                    // with newCursorPosition 1 yields "CommitTextCommand(text.length=5,
                    // newCursorPosition=1)".
                    description = "CommitTextCommand(text.length=" + c.annotatedText.text.length() + ", newCursorPosition=" + c.newCursorPosition + ")";
                } else if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand c = (SetComposingTextCommand) command;
                    description = "SetComposingTextCommand(text.length=" + c.annotatedText.text.length() + ", newCursorPosition=" + c.newCursorPosition + ")";
                } else if (command instanceof EditCommandOne) {
                    // These kinds rely on their own toString output.
                    description = ((EditCommandOne) command).toString();
                } else if (command instanceof EditCommandTwo) {
                    description = ((EditCommandTwo) command).toString();
                } else if (command instanceof EditCommandThree) {
                    description = ((EditCommandThree) command).toString();
                } else if (command instanceof SetSelectionCommand) {
                    description = ((SetSelectionCommand) command).toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // The fallback uses the Kotlin class's simple name, which is null for
                    // anonymous classes; the placeholder covers that case.
                    String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    if (simpleName == null) simpleName = "{anonymous EditCommand}";
                    description = "Unknown EditCommand: " + simpleName;
                }
                return marker.concat(description);
            }
            case 19: { // Pass the low half to the callback and clear it
                // The packed long holds two ints, one in the high 32 bits and one in the low 32
                // bits. The low half, masked with 0xFFFFFFFF, goes to the callback. The result
                // keeps the high half and sets the low half to zero, so 0x0000000300000007 passes
                // 7 and returns 0x0000000300000000.
                long l1 = ((PackedPosition) p1).packedValue;
                IntCallback baseline = (IntCallback) target;
                baseline.invoke((int) (l1 & 4294967295L));
                return new PackedPosition(((long) ((Integer) 0).intValue() & 4294967295L) | ((long) ((int) (l1 >> 32)) << 32));
            }
            case 20: { // Pass the low half to the callback and clear it
                // Same packing rule as case 19, using the callback this instance holds.
                long l1 = ((PackedPosition) p1).packedValue;
                IntCallback secondary = (IntCallback) target;
                secondary.invoke((int) (l1 & 4294967295L));
                return new PackedPosition(((long) ((Integer) 0).intValue() & 4294967295L) | ((long) ((int) (l1 >> 32)) << 32));
            }
            case 21: { // Dispatch debug event to listener
                return EventsManager.b((DebugEventListener) target, (DebugEvent) p1);
            }
            case 22: { // Queue an event on the Moai view once the exercise has started
                ExerciseFragment fragment = (ExerciseFragment) target;
                ExerciseEvent completion = (ExerciseEvent) p1;
                KProperty[] props = ExerciseFragment.bindingProperties;
                // Before exerciseStarted is true the call does nothing. Afterwards a MoaiRunnable
                // for the view is handed to queueEvent rather than run directly.
                if (fragment.exerciseStarted) {
                    MoaiView moaiView = fragment.getBinding10().moaiView;
                    moaiView.queueEvent(new MoaiRunnable(moaiView, (byte) 0));
                }
                return defaultUnit;
            }
            case 23: { // Handle setup action
                ExerciseSetupViewModel vm = (ExerciseSetupViewModel) target;
                SetupAction action = (SetupAction) p1;
                vm.handleAction(action);
                return defaultUnit;
            }
            case 24: { // Toggle view visibility
                FavoritesFragment fragment = (FavoritesFragment) target;
                Boolean visible = (Boolean) p1;
                KProperty[] props = FavoritesFragment.bindingProperties;
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. Unlike GONE, INVISIBLE hides the
                // view but keeps its layout space.
                fragment.getBinding11().view.setVisibility(visible.booleanValue() ? 0 : 4);
                return defaultUnit;
            }
            case 25: { // Submit list
                List<?> submittedList = (List<?>) p1;
                unnamed.Presenter2 presenter = (unnamed.Presenter2) target;
                KProperty[] props = FavoritesFragment.bindingProperties;
                presenter.submitList(submittedList);
                return defaultUnit;
            }
            case 26: { // Submit list (survey)
                List<?> list = (List<?>) p1;
                FenviVoAdapter adapter = (FenviVoAdapter) target;
                KProperty[] props = FenviVoFragment.bindingProperties;
                adapter.submitList(list);
                return defaultUnit;
            }
            case 27: { // Handle corruption (session data), log warning
                SessionDataHandler serializer = (SessionDataHandler) target;
                CorruptionException exception = (CorruptionException) p1;
                // The exception is logged at warning level, and a fresh SessionData built from a
                // new session is returned in place of the unreadable data.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                return new SessionData(serializer.store.newSession(null), null, null);
            }
            case 28: { // Release all queued items
                ItemQueue pool = (ItemQueue) target;
                BaseLayoutNode node = (BaseLayoutNode) p1;
                // pool.count bounds the loop, so only slots 0 to count-1 are released, and each of
                // them must hold a PlayerHost. The array and count are left unchanged.
                Object[] items = pool.items;
                int count = pool.count;
                for (int i = 0; i < count; i++) {
                    ((PlayerHost) items[i]).release();
                }
                return defaultUnit;
            }
            default: { // Fetch a copy of the query without its first field
                // Rebuilds the query with a null leading argument, carrying over weight, first and
                // second, and returns the value of the fetcher's result for it.
                QueryFetcher fetcher = (QueryFetcher) target;
                Query query = (Query) p1;
                TextWeight w = query.weight;
                int i = query.first;
                return fetcher.fetch(new Query(null, w, i, query.second)).getValue();
            }
        }
    }
}
