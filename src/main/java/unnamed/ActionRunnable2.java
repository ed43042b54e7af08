/*
 * Runs one of many small tasks picked by a one-byte opcode, so a single Runnable class can be
 * posted to a Handler or executor for unrelated jobs. Each branch of run casts target and argument
 * to the types that opcode expects, so a wrong pairing fails with ClassCastException only when run
 * executes. Tasks include forwarding operation results to success or error subjects, media-session
 * callback and command plumbing, connectivity classification, reminder lookup and crash-guarded
 * event logging. Some branches post further tasks to a handler, so their work spreads over two
 * steps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.media3.common.VideoFrameProcessingException;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.ReminderResult;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;
import com.dalnolix.geonosis.djinni_interfaces.SimpleOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.UpdateManualProgressOperationResult;
import com.dalnolix.geonosis.features.moai.MoaiView;
import com.google.android.material.button.MaterialButton;
import com.dornetia.sdk.paywall.view.PaywallNotifications;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run; opcodes 0 to 28 have their own cases and any other value,
     * including negative bytes, falls to the default branch.
     */
    public final byte opcode;
    /**
     * Receiver of the task; its expected type depends on opcode.
     */
    public final Object target;
    /**
     * Payload of the task; its expected type depends on opcode.
     */
    public final Object argument;

    /**
     * Fixes the opcode at 9, so run just executes the given runnable.
     */
    public ActionRunnable2(MediaSessionHolder mediaSession, MediaSessionKey key, Runnable runnable) {
        this.opcode = 9;
        this.target = mediaSession;
        this.argument = runnable;
    }

    /**
     * General form: opcode is passed last and must match the types of sink and event that its case
     * casts to.
     */
    public ActionRunnable2(Object sink, Object event, byte opcode) {
        this.opcode = opcode;
        this.target = sink;
        this.argument = event;
    }

    @Override
    public final void run() {
        // Cases return straight away, so exactly one branch runs per call.
        switch (this.opcode) {
            case (byte) 0:
                EventLogger eventLogger = (EventLogger) this.target;
                Bundle params = (Bundle) this.argument;
                // Once EventLogger has been recorded in reportedObjects the heartbeat is skipped
                // on every later run instead of being retried.
                if (!CrashReporter.reportedObjects.contains(EventLogger.class)) {
                    try {
                        eventLogger.logEvent("fb_mobile_login_heartbeat", params);
                        return;
                    } catch (Throwable th) {
                        CrashReporter.reportCrash(EventLogger.class, th);
                        return;
                    }
                }
                return;
            case (byte) 1:
                IUserOperationResult result = (IUserOperationResult) this.target;
                ApplicationController controller = (ApplicationController) this.argument;
                // Success emits Unit on cancelSubject; failure emits the result's error message on
                // failureSubject, so observers get exactly one of the two.
                if (result.wasSuccessful()) {
                    controller.cancelSubject.onNext(Unit.INSTANCE);
                    return;
                } else {
                    controller.failureSubject.onNext(result.getErrorMessage());
                    return;
                }
            case (byte) 2:
                UpdateManualProgressOperationResult update = (UpdateManualProgressOperationResult) this.target;
                ProgressSubjectsA subjects = (ProgressSubjectsA) this.argument;
                // Success passes the whole update object on, not just a flag, so subscribers can
                // read its data.
                if (update.wasSuccessful()) {
                    subjects.successSubject.onNext(update);
                    return;
                } else {
                    subjects.errorSubject.onNext(update.getErrorMessage());
                    return;
                }
            case (byte) 3:
                ManualProgressesOperationResult update2 = (ManualProgressesOperationResult) this.target;
                ProgressSubjectsB subjects2 = (ProgressSubjectsB) this.argument;
                // Same split as the previous case, for the result that carries a list of manual
                // progresses.
                if (update2.wasSuccessful()) {
                    subjects2.successSubject.onNext(update2);
                    return;
                } else {
                    subjects2.errorSubject.onNext(update2.getErrorMessage());
                    return;
                }
            case (byte) 4:
                MaterialButton button = (MaterialButton) this.target;
                Runnable runnable = (Runnable) this.argument;
                int[] iArr = MaterialButton.p0;
                // The caller's runnable runs first, and the saved layout is restored only after it
                // has finished.
                runnable.run();
                LinearLayout.LayoutParams layoutParams = button.D;
                // D holds layout params saved earlier; once applied they are cleared so a second
                // run does not reapply them.
                if (layoutParams != null) {
                    button.setLayoutParams(layoutParams);
                    button.D = null;
                    // A is reset to the same large negative value together with clearing D.
                    button.A = -2.14748365E9f;
                }
                // Layout is requested even when nothing was saved, so the button is measured again
                // after the runnable.
                button.requestLayout();
                return;
            case (byte) 5:
                LegacyMediaControllerBridge session = (LegacyMediaControllerBridge) this.target;
                CompatSessionToken callback = (CompatSessionToken) this.argument;
                // A new compat controller is built from the session's context and token and stored
                // on the session before its callback is registered.
                Experiment2 experiment2 = new Experiment2(session.context, callback);
                session.compatController = experiment2;
                CompatControllerCallback stub = session.controllerCallback;
                Handler handler = session.owner.handler;
                // Set.add returns false for a callback already present, which sends control to the
                // warning branch instead of registering twice.
                if (((Set) experiment2.registeredCallbacks).add(stub)) {
                    Handler h;
                    // With no owner handler, new Handler() binds to the looper of the current
                    // thread, so this branch needs a thread that has one.
                    if (handler == null) {
                        h = new Handler();
                    } else {
                        h = handler;
                    }
                    stub.setHandler(h);
                    ((FrameworkControllerWrapper) experiment2.controllerImpl).mediaController.registerCallback(stub.frameworkCallback, h);
                    // The lock keeps the extra-binder check and the callback map and pending list
                    // updates together against other threads using the same controller.
                    synchronized (((FrameworkControllerWrapper) experiment2.controllerImpl).lock) {
                        ExtraSessionBinder extraBinder = ((FrameworkControllerWrapper) experiment2.controllerImpl).sessionToken.getExtraBinder();
                        // With an extra binder the callback gets a binder wrapper, kept in
                        // extraCallbackMap and on the callback, and registration is attempted at
                        // once.
                        if (extraBinder != null) {
                            ExtraCallbackBinder binderCallback = new ExtraCallbackBinder(stub);
                            ((FrameworkControllerWrapper) experiment2.controllerImpl).extraCallbackMap.put(stub, binderCallback);
                            stub.extraCallback = binderCallback;
                            try {
                                extraBinder.registerCallbackListener(binderCallback);
                                // Event 13 is posted only after the binder registration call
                                // returned without an exception.
                                stub.postEvent(13, null);
                            } catch (RemoteException e) {
                                Log2.error("MediaControllerCompat", "Dead object in registerCallback.", e);
                            } catch (SecurityException e2) {
                                Log2.error("MediaControllerCompat", "Dead object in registerCallback.", e2);
                            }
                        } else {
                            // Without an extra binder yet, the callback is queued in
                            // pendingCallbacks and its extraCallback is cleared.
                            stub.extraCallback = null;
                            ((FrameworkControllerWrapper) experiment2.controllerImpl).pendingCallbacks.add(stub);
                        }
                    }
                } else {
                    Log2.warn("MediaControllerCompat", "the callback has already been registered");
                }
                return;
            case (byte) 6:
                SessionInstance f = (SessionInstance) this.target;
                SessionReadyListener callback2 = (SessionReadyListener) this.argument;
                // A released session does not reach the listener, so late posts after release have
                // no effect.
                if (!f.released) {
                    callback2.onSessionReady(f);
                    return;
                }
                return;
            case (byte) 7:
                MediaSessionHolder mediaSession2 = (MediaSessionHolder) this.target;
                // Passing null as the old manager means the new channel state is applied with
                // nothing to replace.
                mediaSession2.updateChannelManager(null, (AudioChannelState) this.argument);
                return;
            case (byte) 8:
                MediaSessionHolder session2 = (MediaSessionHolder) this.target;
                AudioChannel audioChannel = (AudioChannel) this.argument;
                AudioChannelState currentManager = session2.channelManager;
                // Compared by reference: a new channel state is built only when the requested
                // channel differs from the current one, so repeated requests with the same object
                // do nothing.
                if (audioChannel != currentManager.channel) {
                    session2.updateChannelManager(currentManager, new AudioChannelState(audioChannel));
                    return;
                }
                return;
            case (byte) 9:
                MediaSessionHolder session3 = (MediaSessionHolder) this.target;
                ((Runnable) this.argument).run();
                return;
            case (byte) 10:
                MediaSessionHolder session4 = (MediaSessionHolder) this.target;
                Bundle extras = (Bundle) this.argument;
                // Extras are stored on the session before dispatch, so the dispatched task and
                // later readers see the same bundle.
                session4.sessionExtras = extras;
                session4.dispatch(new SessionExtrasTask(extras, (byte) 1));
                return;
            case (byte) 11:
                Future sessionTask = (CommandResultFuture) this.target;
                ResultReceiver receiver = (ResultReceiver) this.argument;
                SessionCommandResult result2;
                try {
                    // get blocks the running thread until the command future completes; a null
                    // result is rejected by the check below.
                    result2 = (SessionCommandResult) sessionTask.get();
                    AnimationParams.checkNotNull("SessionResult must not be null", result2);
                } catch (CancellationException e3) {
                    Log2.warnWithCause("MediaSessionLegacyStub", "Custom command cancelled", e3);
                    result2 = new SessionCommandResult(1);
                } catch (ExecutionException | InterruptedException e4) {
                    Log2.warnWithCause("MediaSessionLegacyStub", "Custom command failed", e4);
                    result2 = new SessionCommandResult(-1);
                }
                // The receiver is answered in every path, with the real result or one of the
                // fallback codes.
                receiver.send(result2.resultCode, result2.resultData);
                return;
            case (byte) 12:
                MediaSessionHolder session5 = (MediaSessionHolder) this.target;
                Intent intent = (Intent) this.argument;
                MediaSessionKey mediaSession3 = session5.getCurrentSessionKey();
                // The current session key wins; only when there is none is a session resolved from
                // the intent itself.
                if (!session5.handleMediaButton(mediaSession3 == null ? MediaButtonResolver.resolveSession(intent) : mediaSession3, intent)) {
                    Log2.info("MSessionService", "Ignored unrecognized media button intent.");
                    return;
                }
                return;
            case (byte) 13:
                ((EventConsumer) this.target).accept((ConsumerEvent) this.argument);
                return;
            case (byte) 14:
                View view = (View) this.target;
                EditTextTracker listener = (EditTextTracker) this.argument;
                if (!CrashReporter.reportedObjects.contains(EditTextTracker.class)) {
                    try {
                        // Only EditText views are tracked; other views return without effect, and
                        // the crash guard works as in case 0.
                        if (view instanceof EditText) {
                            listener.track(view);
                            return;
                        }
                        return;
                    } catch (Throwable th2) {
                        CrashReporter.reportCrash(EditTextTracker.class, th2);
                        return;
                    }
                }
                return;
            case (byte) 15:
                MoaiView view2 = (MoaiView) this.target;
                CoachId coachId = (CoachId) this.argument;
                MoaiLauncher moaiLauncher = view2.moaiLauncher;
                // Input is dropped when no launcher exists.
                if (moaiLauncher != null) {
                    moaiLauncher.receiveDaldaZoInput(coachId);
                    return;
                }
                return;
            case 16:
                MoaiView view3 = (MoaiView) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                // paused is set before teardown, and the launcher is cleared even when it was
                // already null.
                view3.paused = true;
                MoaiLauncher moaiLauncher2 = view3.moaiLauncher;
                if (moaiLauncher2 != null) {
                    moaiLauncher2.destroyContext();
                }
                view3.moaiLauncher = null;
                // Counting the latch down last lets a thread waiting on it resume only after the
                // context is destroyed and the reference is cleared.
                countDownLatch.countDown();
                return;
            case 17:
                FrameProcessingPipeline transformer = (FrameProcessingPipeline) this.target;
                VideoFrameProcessingException exception = (VideoFrameProcessingException) this.argument;
                // The pipeline's error listener receives the frame-processing exception unchanged.
                transformer.errorListener.onError(exception);
                return;
            case 18:
                ConnectivityRegistrar connectivityRegistrar = (ConnectivityRegistrar) this.target;
                Context context2 = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver built with opcode 9 holds the registrar and is registered for
                // connectivity change broadcasts on the given context.
                context2.registerReceiver(new ConnectivityReceiver((byte) 9, connectivityRegistrar), intentFilter);
                return;
            case 19:
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.target;
                Context context3 = (Context) this.argument;
                ConnectivityRegistrar connectivityRegistrar2 = (ConnectivityRegistrar) connectivityReceiver.registrar;
                // 9 is the starting value; every path below overwrites it except subtype 20 on API
                // 29 and above.
                int networkType = 9;
                ConnectivityManager systemService = (ConnectivityManager) context3.getSystemService("connectivity");
                // No connectivity service gives 0, the same as a SecurityException while reading
                // the active network.
                if (systemService != null) {
                    boolean denied = false;
                    NetworkInfo activeNetworkInfo = null;
                    try {
                        activeNetworkInfo = systemService.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        denied = true;
                    }
                    if (denied) {
                        networkType = 0;
                    } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                    } else {
                        // Types 0, 4 and 5 are split further by subtype; for example type 0 with
                        // subtype 13 gives 5, and type 9 gives 7.
                        switch (activeNetworkInfo.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                // Subtypes 1 and 2 give 3, the listed group from 3 to 17 gives 4,
                                // 18 gives 2 and any unlisted subtype gives 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Stays 9 only from API 29 on
                                        if (Build.VERSION.SDK_INT < 29) {
                                            networkType = 0;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                                break;
                            case 1:
                                networkType = 2;
                                break;
                            case 6:
                                networkType = 5;
                                break;
                            case 9:
                                networkType = 7;
                                break;
                            default:
                                networkType = 8;
                                break;
                        }
                    }
                } else {
                    networkType = 0;
                }
                // On API 31 and above a 5 is not reported directly; the refiner gets the context
                // and registrar, while every other value goes to onNetworkTypeDetected.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    NetworkTypeRefiner.refineNetworkType(context3, connectivityRegistrar2);
                    return;
                } else {
                    connectivityRegistrar2.onNetworkTypeDetected(networkType);
                    return;
                }
            case (byte) 20:
                PlanViewModel viewModel = (PlanViewModel) this.target;
                Plan plan = (Plan) this.argument;
                viewModel.planData.emit(plan);
                return;
            case (byte) 21:
                Set<ReminderType> set = (Set) this.target;
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.argument;
                IUserPreferencesManager preferencesManager = (IUserPreferencesManager) multiTypeHolder.userPreferencesManager;
                // One pair of enabled flag and seconds from midnight is added per reminder type,
                // in the set's iteration order.
                ArrayList arrayList = new ArrayList();
                for (ReminderType type : set) {
                    boolean reminderEnabled = preferencesManager.isReminderEnabled(type);
                    arrayList.add(new Pair(Boolean.valueOf(reminderEnabled), Integer.valueOf(preferencesManager.getReminderTimeInSecondsFromMidnight(type))));
                }
                ((Handler) multiTypeHolder.mainHandler).post(new PendingAction(set, multiTypeHolder, arrayList, (byte) 10));
                return;
            case (byte) 22:
                ((StateUpdater) this.target).update((UpdateKey) this.argument, Unit.INSTANCE);
                return;
            case (byte) 23:
                // The reminder result is passed to the view model unchanged.
                app.pelbevik.BaseMoaiViewModel moaiViewModel = (app.pelbevik.BaseMoaiViewModel) this.target;
                ReminderResult reminderResult = (ReminderResult) this.argument;
                moaiViewModel.handleReminder(reminderResult);
                return;
            case 24:
                ((PaywallNotifications.Companion) null).a((Activity) this.target, (Function1) this.argument);
                return;
            case (byte) 25:
                SimpleOperationResult simpleOperationResult = (SimpleOperationResult) this.target;
                PersonalizationsLoader module = (PersonalizationsLoader) this.argument;
                if (simpleOperationResult.wasSuccessful()) {
                    module.successSubject.onNext(Unit.INSTANCE);
                    return;
                }
                // A retryable failure with fewer than 3 retries falls through to the retry below;
                // other failures reset the counter first.
                if (!simpleOperationResult.shouldRetry() || module.retryCount >= 3) {
                    // Retryable but out of retries calls handleRetry instead of emitting an error.
                    if (simpleOperationResult.shouldRetry()) {
                        module.retryCount = 0;
                        module.handleRetry();
                        return;
                    } else {
                        module.retryCount = 0;
                        module.errorSubject.onNext(simpleOperationResult.getErrorMessage());
                        return;
                    }
                }
                // The counter rises per retry, so the first three retryable failures each repost
                // and the fourth goes to handleRetry.
                module.retryCount++;
                Logger2.instance.error("Retrying personalizations request");
                // The repost goes through the module's handler as a QueuedAction with opcode 26
                // holding the module.
                module.handler.post(new QueuedAction((byte) 26, module));
                return;
            case (byte) 26:
                ObserverImpl observer = (ObserverImpl) this.target;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.argument;
                observer.onResult(linkedHashMap);
                return;
            case (byte) 27:
                PlanSessionsViewModel viewModel3 = (PlanSessionsViewModel) this.target;
                CoachId coachId2 = (CoachId) this.argument;
                viewModel3.coachPreferences.setPreferredCoachId(coachId2);
                return;
            case (byte) 28:
                SimpleOperationResult streakStatsResult = (SimpleOperationResult) this.target;
                MainThreadBridge bridge = (MainThreadBridge) this.argument;
                // Unlike case 25 there is no retry counter here: every retryable failure calls
                // handleRetry directly.
                if (streakStatsResult.wasSuccessful()) {
                    bridge.successSubject.onNext(Unit.INSTANCE);
                    return;
                } else if (streakStatsResult.shouldRetry()) {
                    bridge.handleRetry();
                    return;
                } else {
                    bridge.errorSubject.onNext(streakStatsResult.getErrorMessage());
                    return;
                }
            // Any opcode without a case, including 29 or above, treats target and argument as a
            // throwable handler and its event.
            default:
                ThrowableHandler throwableWrapper = (ThrowableHandler) this.target;
                ThrowableEvent throwableEvent = (ThrowableEvent) this.argument;
                throwableWrapper.handle(throwableEvent);
                return;
        }
    }
}
