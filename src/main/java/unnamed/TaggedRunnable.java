/*
 * One Runnable with a kind byte, a target, an int and an extra object, whose run carries out the
 * task the kind selects. Most kinds follow one pattern: the target's manager turns the extra as a
 * string response, together with the int code, into an operation result. A follow-up runnable
 * holding that result and the target is then posted to the target's handler. The other kinds
 * update input state, deliver an activity result, notify a listener set, report a session outcome,
 * or send keyboard input to a MoaiView.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.RemoteException;

import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.IExtendTrialOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.SimpleOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.UpdateManualProgressOperationResult;
import com.dalnolix.geonosis.features.moai.MoaiView;

import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaggedRunnable implements Runnable {
    /**
     * Values 0 to 27 have their own cases; every other value, including negatives, runs the
     * default update-user case.
     */
    public final byte kind;
    public final Object target;
    /**
     * In most cases this is the code that goes with a response. Case 2 uses it as a request code,
     * case 11 as a flag where -1 means none, case 15 as the value forwarded to the session
     * callback, and case 18 as a duration index.
     */
    public final int intValue;
    public final Object extra;

    public TaggedRunnable(Object target, int intValue, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.intValue = intValue;
        this.extra = extra;
    }

    /**
     * Stores the same four fields as the first constructor; only the parameter order differs.
     */
    public TaggedRunnable(Object target, Object extra, int intValue, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.intValue = intValue;
    }

    @Override
    public final void run() {
        // The fields are copied once, and each case casts them to its own types, so a target or
        // extra of the wrong type throws ClassCastException.
        int i = intValue;
        Object payload = extra;
        switch (kind) {
            case 0: {
                AccessGroupsRequest request = (AccessGroupsRequest) target;
                String response = (String) payload;
                // The result is computed here and then posted inside a SessionTask of kind 0
                // together with the request.
                SimpleOperationResult result = request.manager.handleAccessGroupsResponse(response, i);
                request.handler.post(new SessionTask(result, request, (byte) 0));
                break;
            }
            case 1: {
                InputSession session = (InputSession) target;
                String text = (String) payload;
                // Text and number state are updated before the owner is invalidated and before the
                // menu task is posted and the listener notified, so all of those see both new
                // values.
                session.textState.update(text);
                session.numberState.update(i);
                session.owner.invalidate();
                MenuCallbackProxy menuCallbackProxy = session.menuCallbackProxy;
                menuCallbackProxy.handler.post(new MenuCallbackTask(menuCallbackProxy, (byte) 1));
                session.listener.onUpdated();
                break;
            }
            case 2: {
                ResultRegistry registry = (ComponentResultRegistry) target;
                Object value = ((ValueHolder) payload).value;
                // A request code with no registered key is dropped. With no live listener, the key
                // leaves pendingResults and the value is stored under it in parsedResults. With a
                // listener, the value is delivered only if the key could be removed from
                // launchedKeys, so a repeat delivery for the same key does nothing.
                String key = (String) registry.requestCodeToKey.get(i);
                if (key != null) {
                    LauncherEntry activityResultLauncher = (LauncherEntry) registry.keyToCallback.get(key);
                    Listener activityResultListener = activityResultLauncher != null ? activityResultLauncher.listener : null;
                    if (activityResultListener == null) {
                        registry.pendingResults.remove(key);
                        registry.parsedResults.put(key, value);
                        break;
                    } else {
                        activityResultListener.getClass();
                        if (registry.launchedKeys.remove(key)) {
                            activityResultListener.onActivityResult(value);
                            break;
                        }
                    }
                }
                break;
            }
            case 3: {
                ResultRegistry registry = (ComponentResultRegistry) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                // A failed IntentSender launch goes through dispatchResult as a result with code
                // 0, whose Intent carries this action and the exception as an extra.
                registry.dispatchResult(i, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                break;
            }
            case 4: {
                // Cases 4 to 6 follow the same pattern but post a ResultPostTask, with kinds 21,
                // 22 and 29.
                DbUploadConfirmationRequest request = (DbUploadConfirmationRequest) target;
                String response = (String) payload;
                SimpleOperationResult result = request.manager.handleDbUploadConfirmationResponse(response, i);
                request.handler.post(new ResultPostTask(result, request, (byte) 21));
                break;
            }
            case 5: {
                Presenter presenter = (Presenter) target;
                String response = (String) payload;
                IDbUploadCredentialsOperationResult result = presenter.manager.handleDbUploadCredentialsResponse(response, i);
                presenter.handler.post(new ResultPostTask(result, presenter, (byte) 22));
                break;
            }
            case 6: {
                DefinitionsRequest request = (DefinitionsRequest) target;
                String response = (String) payload;
                SimpleOperationResult result = request.manager.handleDefinitionsResponse(response, i);
                request.handler.post(new ResultPostTask(result, request, (byte) 29));
                break;
            }
            case 7: {
                ApplicationController controller = (ApplicationController) target;
                String response = (String) payload;
                // Cases 7, 10, 12 and 23 all call handleLoginResponse on an ApplicationController;
                // they differ only in the follow-up runnable class and kind that carry the result.
                IUserOperationResult result = controller.manager.handleLoginResponse(response, i);
                controller.handler.post(new DownloadsPostRunnable(result, controller, (byte) 10));
                break;
            }
            case 8: {
                UserFavoritesRequest request = (UserFavoritesRequest) target;
                String response = (String) payload;
                SimpleOperationResult result = request.manager.handleUserFavoritesResponse(response, i);
                request.handler.post(new DownloadsPostRunnable(result, request, (byte) 14));
                break;
            }
            case 9: {
                ResetPasswordRequest request = (ResetPasswordRequest) target;
                String response = (String) payload;
                SimpleOperationResult result = request.manager.handleResetPasswordResponse(response, i);
                request.handler.post(new DownloadsPostRunnable(result, request, (byte) 21));
                break;
            }
            case 10: {
                ApplicationController controller = (ApplicationController) target;
                String response = (String) payload;
                IUserOperationResult result = controller.manager.handleLoginResponse(response, i);
                controller.handler.post(new DownloadsPostRunnable(result, controller, (byte) 22));
                break;
            }
            case 11: {
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
                ListenerEvent event = (ListenerEvent) payload;
                // Listeners marked released are skipped. For each remaining one, the int is added
                // to its flags unless it is -1, its pending mark is set, and the event runs on its
                // listener. A CopyOnWriteArraySet iterator walks a snapshot, so listeners added or
                // removed during the loop do not affect this pass.
                Iterator<ListenerHolder> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ListenerHolder listenerHolder = iterator.next();
                    if (!listenerHolder.released) {
                        if (i != -1) {
                            listenerHolder.flags.add(i);
                        }
                        listenerHolder.pending = true;
                        event.invoke(listenerHolder.listener);
                    }
                }
                break;
            }
            case 12: {
                ApplicationController controller = (ApplicationController) target;
                String response = (String) payload;
                IUserOperationResult result = controller.manager.handleLoginResponse(response, i);
                controller.handler.post(new ActionRunnable2(result, controller, (byte) 1));
                break;
            }
            case 13: {
                ProgressSubjectsA subjects = (ProgressSubjectsA) target;
                String response = (String) payload;
                UpdateManualProgressOperationResult result = subjects.manager.handleUpdateManualProgressResponse(response, i);
                subjects.handler.post(new ActionRunnable2(result, subjects, (byte) 2));
                break;
            }
            case 14: {
                ProgressSubjectsB subjects = (ProgressSubjectsB) target;
                String response = (String) payload;
                ManualProgressesOperationResult result = subjects.manager.handleUpdateManualProgressesResponse(response, i);
                subjects.handler.post(new ActionRunnable2(result, subjects, (byte) 3));
                break;
            }
            case 15: {
                MediaControllerBase controller = (MediaControllerBase) target;
                // get blocks this thread until the future completes. Cancellation becomes outcome
                // code 1, and execution failure or interruption becomes code -1; a null result is
                // passed to requireNonNull with the message shown.
                Future future = (ResultFuture) payload;
                SessionOutcome sessionResult = null;
                try {
                    sessionResult = (SessionOutcome) future.get();
                    AnimationParams.requireNonNull("SessionResult must not be null", sessionResult);
                } catch (CancellationException e) {
                    Log2.logThrowable("MCImplBase", "Session operation cancelled", e);
                    sessionResult = new SessionOutcome(1);
                } catch (ExecutionException | InterruptedException e) {
                    Log2.logThrowable("MCImplBase", "Session operation failed", e);
                    sessionResult = new SessionOutcome(-1);
                }
                SessionCallback sessionCallback = controller.sessionCallback;
                // With no session callback the outcome is dropped. A RemoteException while sending
                // is only logged, and the runnable still finishes.
                if (sessionCallback != null) {
                    try {
                        sessionCallback.onSessionResult(controller.controllerStub, i, sessionResult.toBundle());
                    } catch (RemoteException e) {
                        Log2.logMessage("MCImplBase", "Error in sending");
                    }
                    break;
                } else {
                    break;
                }
            }
            case 16: {
                MoaiView moaiView = (MoaiView) target;
                String text = (String) payload;
                // Sends two keyboard inputs: first the int with empty text, then the text with its
                // length. The launcher field is read again before the second call, so each call is
                // skipped if the launcher is null at that moment. When a launcher is present, the
                // text must be non-null because its length is taken.
                MoaiLauncher launcher = moaiView.moaiLauncher;
                if (launcher != null) {
                    launcher.receiveKeyboardInput(0, i, "");
                }
                MoaiLauncher currentLauncher = moaiView.moaiLauncher;
                if (currentLauncher != null) {
                    currentLauncher.receiveKeyboardInput(0, text.length(), text);
                    break;
                }
                break;
            }
            case 17: {
                PersonalizationRequest request = (PersonalizationRequest) target;
                String response = (String) payload;
                SimpleOperationResult result = request.manager.handleUpdatePersonalizationResponse(response, i);
                request.handler.post(new ActionRunnable2(result, request, (byte) 25));
                break;
            }
            case 18: {
                PlanSessionsViewModel viewModel = (PlanSessionsViewModel) target;
                Session session = (Session) payload;
                // The int becomes the exercise duration index for the session's id, and then a
                // ViewModelTask of kind 27 is posted.
                viewModel.sessionManager.setExerciseDurationIndex(session.getSessionId(), i);
                viewModel.handler.post(new ViewModelTask((byte) 27, viewModel));
                break;
            }
            case 19: {
                MainThreadBridge bridge = (MainThreadBridge) target;
                String response = (String) payload;
                SimpleOperationResult result = bridge.manager.handlePlayablesResponse(response, i);
                bridge.handler.post(new ActionRunnable2(result, bridge, (byte) 28));
                break;
            }
            case 20: {
                ViewModelBridge bridge = (ViewModelBridge) target;
                String response = (String) payload;
                SimpleOperationResult result = bridge.manager.handleUserPreferredDurationsResponse(response, i);
                // Cases 20 to 27 and the default all post a DispatchRunnable2, each with its own
                // kind byte.
                bridge.handler.post(new DispatchRunnable2(result, bridge, (byte) 0));
                break;
            }
            case 21: {
                UpdateProgressRequest request = (UpdateProgressRequest) target;
                String response = (String) payload;
                ProgressOperationResult result = request.manager.handleUpdateProgressResponse(response, i);
                request.handler.post(new DispatchRunnable2(result, request, (byte) 2));
                break;
            }
            case 22: {
                EventDispatcher2 dispatcher = (EventDispatcher2) target;
                String response = (String) payload;
                SessionProgressesOperationResult result = dispatcher.manager.handleUpdateSessionProgressesResponse(response, i);
                dispatcher.handler.post(new DispatchRunnable2(result, dispatcher, (byte) 7));
                break;
            }
            case 23: {
                ApplicationController controller = (ApplicationController) target;
                String response = (String) payload;
                IUserOperationResult result = controller.manager.handleLoginResponse(response, i);
                controller.handler.post(new DispatchRunnable2(result, controller, (byte) 12));
                break;
            }
            case 24: {
                SingleProgressesRequest request = (SingleProgressesRequest) target;
                String response = (String) payload;
                SingleProgressesOperationResult result = request.manager.handleUpdateSingleProgressesResponse(response, i);
                request.handler.post(new DispatchRunnable2(result, request, (byte) 14));
                break;
            }
            case 25: {
                ExtendTrialRequest request = (ExtendTrialRequest) target;
                String response = (String) payload;
                IExtendTrialOperationResult result = request.manager.handleExtendTrialResponse(response, i);
                request.handler.post(new DispatchRunnable2(result, request, (byte) 22));
                break;
            }
            case 26: {
                AppServiceBridge bridge = (AppServiceBridge) target;
                String response = (String) payload;
                IUserOperationResult result = bridge.manager.handleUpdateUserResponse(response, i);
                bridge.handler.post(new DispatchRunnable2(result, bridge, (byte) 24));
                break;
            }
            case 27: {
                UserShowController controller = (UserShowController) target;
                String response = (String) payload;
                SimpleOperationResult result = controller.manager.handleUserPreferencesResponse(response, i);
                controller.handler.post(new DispatchRunnable2(result, controller, (byte) 26));
                break;
            }
            // Runs for kind 28 and for every value outside 0–27, so the target must then be an
            // UpdateUserRequest or the cast fails.
            default: {
                UpdateUserRequest request = (UpdateUserRequest) target;
                String response = (String) payload;
                IUserOperationResult result = request.manager.handleUpdateUserResponse(response, i);
                request.handler.post(new DispatchRunnable2(result, request, (byte) 27));
                break;
            }
        }
    }
}
