/*
 * Packs many unrelated small jobs into one Runnable. The kind field picks which branch of run()
 * executes, and payload and extra carry that branch's two operands, cast to whatever types the
 * branch expects. The branches cover measurement-service bookkeeping, an install-referrer query,
 * loader result delivery, media browser session setup, reactive stream signals, app set ID
 * storage, billing timeouts and continuation resumption. Kinds 0 through 28 each end inside their
 * own branch; any other kind queues payload as a Runnable on the MeasurementEngine held in extra.
 * Kind 14 is a serial-executor worker whose drainQueue loop, run() branch and toString share state
 * with the SerialExecutor in payload.
 */
package app.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.G_2;

import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.appset.AppSetIdException;
import app.appset.AppSetIdStore;

import app.billing2.BillingConnection;
import app.billing2.BillingEvents;
import app.billing2.BillingOutcome;
import app.billing2.BillingResults;
import app.billing2.PurchasesListener;

import app.callbacks.ReferrerRequest;

import app.checks.PlanItem;

import app.component.Component;

import unnamed.SerialExecutor;

import unnamed.ResumableContinuation;

import app.holder2.ApiVariantL;
import app.core.AppConfig;
import com.dalnolix.geonosis.databinding.BodyBinding;
import app.holder2.ConnectionHandler;
import app.holder2.ConnectorTask;
import app.holder2.ConsentPrecedence;
import app.holder2.ContentCard;
import app.navigation.ContinuationWrapper2;
import app.holder2.DmaConsent;
import app.holder2.EventRecorder;
import app.holder2.MeasurementEngine;
import app.holder2.MeasurementRuntime;
import app.holder2.MeasurementServiceApi;
import app.holder2.PendingTask;
import app.holder2.PersistedState;
import app.holder2.PropertyRecord;
import app.holder2.RecommendedEvent;
import app.holder2.ResultSender;
import app.holder2.ScheduledTrigger;
import app.holder2.SectionItemFlagged;
import app.holder2.ServiceConnector;
import app.holder2.SetupStep;
import app.holder2.SparseChecks;
import app.holder2.WorkerBinder;

import app.ids.AppSetInfo;

import app.load.LoadTask;

import app.loaders.AsyncLoader;

import app.media.MediaBrowserHost;
import app.media.MediaHandle;
import app.media.MediaHandleFuture;

import app.mediaservice.BrowserService;
import app.mediaservice.CallbackRef;
import app.mediaservice.ClientConnection;
import app.mediaservice.SessionTokenHolder;

import app.playback.PlaybackHost;

import app.rx.RxTask;
import app.rx.RxWorker;

import app.rxcore.EventObserver;
import app.rxcore.Releasable;

import app.state.SharedState;

import app.support2.AppUtils;

import app.tasks.TaskSource;

import app.threads.ThreadChecks;

import app.util2.PlanState;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.logging.Level;

/**
 * The constructors differ only in argument order and in which fields they set. The fields are
 * public and mutable, and kind 14 rewrites extra while it runs.
 */
public final class DispatchTask implements Runnable {
    /**
     * Fixed at construction and read by both run() and toString to pick a branch.
     */
    public final int kind;
    /**
     * First operand of the chosen branch; for kind 14 it is the SerialExecutor being drained.
     */
    public Object payload;
    /**
     * Second operand of the chosen branch; for kind 14 drainQueue overwrites it with the task
     * currently executing, which toString then reports.
     */
    public Object extra;

    @Override
    public final void run() {
        // One try wraps every branch, so any Throwable, checked ones included, leaves through
        // rethrowUnchecked.
        try {
            switch (this.kind) {
                case 28: {
                    // Handles a lost service connection: only when a service was still bound is it
                    // dropped, logged with the component name, and a reconnect attempted.
                    ServiceConnector connector = ((ConnectionHandler) this.payload).connector;
                    ComponentName componentName = (ComponentName) this.extra;
                    connector.checkOnWorkerThread();
                    // A null service means the disconnect was already handled, so nothing is
                    // logged or reconnected a second time.
                    if (connector.service != null) {
                        connector.service = null;
                        connector.logger().verbose.log("Disconnected from device MeasurementService", componentName);
                        connector.checkOnWorkerThread();
                        connector.connectIfNeeded();
                    }
                    return;
                }
                case 27: {
                    // Pushes the current screen to the bound measurement service; with no bound
                    // service it logs an error and stops.
                    ServiceConnector connector = (ServiceConnector) this.payload;
                    MeasurementServiceApi service = connector.service;
                    if (service == null) {
                        connector.logger().errors.log("Failed to send current screen to service");
                        return;
                    }
                    try {
                        SectionItemFlagged sectionItemFlagged = (SectionItemFlagged) this.extra;
                        // A null screen record still makes the call, with id 0 and null name and
                        // class, tagged with the app's package name.
                        if (sectionItemFlagged == null) {
                            service.setCurrentScreen(0L, null, null,
                                    ((MeasurementRuntime) connector.owner).context.getPackageName());
                        } else {
                            service.setCurrentScreen(sectionItemFlagged.screenId, sectionItemFlagged.screenName,
                                    sectionItemFlagged.screenClass,
                                    ((MeasurementRuntime) connector.owner).context.getPackageName());
                        }
                        // Reached only after setCurrentScreen returned without a RemoteException.
                        connector.recordServiceCall();
                    } catch (RemoteException remoteException) {
                        connector.logger().errors.log("Failed to send current screen to the service", remoteException);
                    }
                    return;
                }
                // Applies the Boolean held in extra through setEnabled, with true as its second
                // argument.
                case 26: {
                    ((EventRecorder) this.payload).setEnabled((Boolean) this.extra, true);
                    return;
                }
                case 25: {
                    // Saves a proposed DMA consent only if its source outranks the stored
                    // consent's source, then informs the service.
                    Component component = (EventRecorder) this.payload;
                    MeasurementRuntime runtime = (MeasurementRuntime) component.owner;
                    PersistedState state = component.state();
                    DmaConsent proposed = (DmaConsent) this.extra;
                    state.checkOnWorkerThread();
                    state.checkOnWorkerThread();
                    // Reads the consent currently stored under the same key that is overwritten
                    // below.
                    DmaConsent stored = DmaConsent.fromString(state.preferences().getString("dma_consent_settings", null));
                    int source = proposed.source;
                    // When takesPrecedence returns false the stored value is left untouched and
                    // only a warning with the proposed source is logged.
                    if (ConsentPrecedence.takesPrecedence(source, stored.source)) {
                        SharedPreferences.Editor editor = state.preferences().edit();
                        editor.putString("dma_consent_settings", proposed.encoded);
                        // apply() writes to disk asynchronously, but later reads through the same
                        // preferences already see the new string.
                        editor.apply();
                        component.logger().verbose.log("Setting DMA consent(FE)", proposed);
                        ServiceConnector connector = runtime.connector();
                        connector.checkOnWorkerThread();
                        connector.checkInitialized();
                        // If no version check is needed, or the service version is 241200 or
                        // higher, a ConnectorTask is queued; an older service gets a connection
                        // restart instead.
                        if (!connector.needsVersionCheck() || connector.environment().serviceVersion() >= 241200) {
                            ServiceConnector target = runtime.connector();
                            target.checkOnWorkerThread();
                            target.checkInitialized();
                            // The task gets its target before it is enqueued, so the connector is
                            // set by the time the task runs.
                            ConnectorTask task = new ConnectorTask(0);
                            task.target = target;
                            target.enqueue(task);
                        } else {
                            runtime.connector().restart(false);
                        }
                    } else {
                        component.logger().warnings.log("Lower precedence consent source ignored, proposed source", source);
                    }
                    return;
                }
                case 24: {
                    // Answers a session-id request through the receiver in extra, sending the id
                    // when consent and session allow it and null otherwise.
                    com.google.android.gms.internal.measurement.V_2 receiver =
                            (com.google.android.gms.internal.measurement.V_2) this.extra;
                    EventRecorder recorder = (EventRecorder) this.payload;
                    Component component = recorder.component();
                    MeasurementRuntime runtime = (MeasurementRuntime) recorder.owner;
                    Long sessionId;
                    // Without analytics storage consent the stored session id is never read.
                    if (!component.state().consentState().allows(SetupStep.ANALYTICS_STORAGE)) {
                        component.logger().debug.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        PersistedState state = component.state();
                        // An expired session and a stored id of 0 both count as no session; for
                        // example, a live session whose id is 0 still yields null.
                        if (!state.isSessionExpired(System.currentTimeMillis())
                                && component.state().sessionId.get() != 0L) {
                            sessionId = component.state().sessionId.get();
                        } else {
                            sessionId = null;
                        }
                    }
                    if (sessionId != null) {
                        ResultSender resultSender = runtime.resultSender;
                        MeasurementRuntime.checkPresent(resultSender);
                        resultSender.sendLong(receiver, sessionId);
                    } else {
                        try {
                            // The null answer goes straight to receiver.l; a RemoteException from
                            // that call is logged, not rethrown.
                            receiver.l(null);
                        } catch (RemoteException remoteException) {
                            ApiVariantL logger = runtime.logger;
                            MeasurementRuntime.checkActive(logger);
                            logger.errors.log("getSessionId failed with exception", remoteException);
                        }
                    }
                    return;
                }
                case 23: {
                    // Records a new instance id and clears the id store's data when a different,
                    // non-null id was held before.
                    Component component = (EventRecorder) this.extra;
                    String id = (String) this.payload;
                    MeasurementRuntime runtime = (MeasurementRuntime) component.owner;
                    RecommendedEvent idStore = runtime.idStore();
                    String current = idStore.instanceId;
                    // A first assignment (current is null) or the same id again never clears data.
                    boolean changed = current != null && !current.equals(id);
                    // The new id is saved before clearData runs.
                    idStore.instanceId = id;
                    if (changed) {
                        runtime.idStore().clearData();
                    }
                    return;
                }
                case 22: {
                    // Installs the interceptor in extra on the recorder, on its worker thread.
                    EventRecorder recorder = ((AppMeasurementDynamiteService) this.payload).c.recorder;
                    MeasurementRuntime.checkReady(recorder);
                    H1_2 interceptor = (H1_2) this.extra;
                    recorder.checkOnWorkerThread();
                    recorder.checkInitialized();
                    H1_2 current = recorder.interceptor;
                    // Setting the same interceptor again, or setting one when none is set, passes.
                    // Any change away from an existing interceptor, including to null, fails
                    // requireState.
                    if (interceptor != current) {
                        PlanItem.requireState("EventInterceptor already set.", current == null);
                    }
                    recorder.interceptor = interceptor;
                    return;
                }
                case 21: {
                    // Queues each scheduled trigger that is newer than the stored timestamp for
                    // its source, then schedules them.
                    EventRecorder recorder = (EventRecorder) this.extra;
                    List triggers = (List) this.payload;
                    recorder.checkOnWorkerThread();
                    // Below API level 30 the whole list is ignored.
                    if (Build.VERSION.SDK_INT >= 30) {
                        SparseArray sparseArray = recorder.state().triggerTimestamps();
                        for (ScheduledTrigger trigger : (List<ScheduledTrigger>) triggers) {
                            // Skip triggers that are not newer than the stored timestamp for their source.
                            if (SparseChecks.contains(sparseArray, trigger.source)
                                    && (Long) sparseArray.get(trigger.source) >= trigger.timestamp) {
                                continue;
                            }
                            // For example, with 100 stored for source 2, a source-2 trigger at 100
                            // is skipped and one at 101 is added; a source with no stored
                            // timestamp is always added.
                            recorder.pendingTriggers().add(trigger);
                        }
                        // Called once after the loop, even when no trigger was added.
                        recorder.scheduleTriggers();
                    }
                    return;
                }
                case 20: {
                    // Stores or deletes a property record for its app, depending on whether the
                    // record's current value is null.
                    MeasurementEngine engine = ((WorkerBinder) this.payload).engine;
                    engine.checkStarted();
                    PropertyRecord record = (PropertyRecord) this.extra;
                    // A null current value means the record is removed rather than stored.
                    if (record.value.current() == null) {
                        String packageName = record.packageName;
                        PlanItem.requireNotEmpty(packageName);
                        AppConfig app = engine.findApp(packageName);
                        // A record whose package has no app config is dropped without any log.
                        if (app != null) {
                            engine.removeRecord(record, app);
                        }
                    } else {
                        String packageName = record.packageName;
                        PlanItem.requireNotEmpty(packageName);
                        AppConfig app = engine.findApp(packageName);
                        if (app != null) {
                            engine.storeRecord(record, app);
                        }
                    }
                    return;
                }
                case 19: {
                    reset();
                    return;
                }
                case 18: {
                    // Queries the install referrer binder for this package and logs problems, then
                    // ends every path by throwing IllegalStateException.
                    ReferrerRequest request = (ReferrerRequest) this.payload;
                    BodyBinding binding = (BodyBinding) request.target;
                    String packageName = (String) request.packageName;
                    J_2 referrerService = (J_2) this.extra;
                    MeasurementRuntime runtime = binding.runtime;
                    ContentCard scheduler = runtime.scheduler;
                    ApiVariantL logger = runtime.logger;
                    MeasurementRuntime.checkActive(scheduler);
                    scheduler.checkOnWorkerThread();
                    // The request bundle carries only the package name, under key package_name.
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", packageName);
                    try {
                        com.google.android.gms.internal.measurement.E_2 binder = (K_2) referrerService;
                        Parcel parcel = binder.h();
                        com.google.android.gms.internal.measurement.G_2.c(parcel, bundle);
                        Parcel reply = binder.U0(parcel, 1);
                        Bundle response = (Bundle) com.google.android.gms.internal.measurement.G_2.a(reply,
                                Bundle.CREATOR);
                        // The reply parcel is recycled once the Bundle has been read from it.
                        reply.recycle();
                        // Only a null response is reported; a non-null response is not used
                        // further here.
                        if (response == null) {
                            MeasurementRuntime.checkActive(logger);
                            logger.errors.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception exception) {
                        // Any exception from the exchange is logged by its message only, and
                        // execution continues to the throw below.
                        MeasurementRuntime.checkActive(logger);
                        logger.errors.log("Exception occurred while retrieving the Install Referrer",
                                exception.getMessage());
                    }
                    ContentCard finalScheduler = runtime.scheduler;
                    MeasurementRuntime.checkActive(finalScheduler);
                    finalScheduler.checkOnWorkerThread();
                    // Reached after both success and failure, so kind 18 never returns normally.
                    throw new IllegalStateException("Unexpected call on client side");
                }
                // Runs a pending task at most once, and never on the main thread.
                case 17: {
                    ((ContinuationWrapper2) this.extra).prepare();
                    if (ThreadChecks.isMainThread()) {
                        // Re-post so the task runs on the worker thread instead.
                        ((ContinuationWrapper2) this.extra).scheduler().post(this);
                    } else {
                        // scheduledAt is reset before execute, so a repeat run of this task sees 0
                        // and does nothing.
                        boolean wasScheduled = ((PendingTask) this.payload).scheduledAt != 0L;
                        ((PendingTask) this.payload).scheduledAt = 0L;
                        if (wasScheduled) {
                            ((PendingTask) this.payload).execute();
                        }
                    }
                    return;
                }
                case 16: {
                    // Removes the client connection keyed by the messenger's binder and stops
                    // watching that binder for death.
                    IBinder binder = ((Messenger) ((CallbackRef) this.extra).target).getBinder();
                    ClientConnection connection = (ClientConnection)
                            ((MediaBrowserHost) ((CallbackRef) this.payload).target).connections.remove(binder);
                    // A binder with no registered connection is ignored.
                    if (connection != null) {
                        binder.unlinkToDeath(connection, 0);
                    }
                    return;
                }
                case 15: {
                    // Attaches the session's extra binder to every queued extras bundle, then
                    // publishes the session token to the browser service.
                    PlaybackHost host = (PlaybackHost) this.payload;
                    SessionTokenHolder holder = (SessionTokenHolder) this.extra;
                    ArrayList pendingExtras = (ArrayList) host.pendingExtras;
                    // The list is cleared even when extraBinder is null, so the queued bundles
                    // never get the binder later.
                    if (!pendingExtras.isEmpty()) {
                        IInterface extraBinder = holder.extraBinder();
                        if (extraBinder != null) {
                            int size = pendingExtras.size();
                            for (int i = 0; i < size; i++) {
                                Object extras = pendingExtras.get(i);
                                ((Bundle) extras).putBinder("extra_session_binder", extraBinder.asBinder());
                            }
                        }
                        pendingExtras.clear();
                    }
                    // setSessionToken runs whether or not any extras were pending.
                    MediaBrowserService service = (BrowserService) host.service;
                    service.setSessionToken(holder.token);
                    return;
                }
                case 14: {
                    // An Error escaping drainQueue sets the worker state to 1 (IDLE) under the
                    // queue lock before it is rethrown, so a later drain is not refused by the
                    // RUNNING (4) check in drainQueue.
                    try {
                        drainQueue();
                        return;
                    } catch (Error error) {
                        synchronized (((SerialExecutor) this.payload).queue) {
                            ((SerialExecutor) this.payload).workerState = 1;
                        }
                        throw error;
                    }
                }
                // Delivers extra as the next item to the downstream observer.
                case 13: {
                    ((EventObserver) ((RxWorker) this.payload).downstream).onNext(this.extra);
                    return;
                }
                case 12: {
                    // Delivers the Throwable in extra as an error and releases the worker even if
                    // onError throws.
                    RxWorker rxWorker = (RxWorker) this.payload;
                    try {
                        ((EventObserver) rxWorker.downstream).onError((Throwable) this.extra);
                    } finally {
                        ((Releasable) rxWorker.worker).release();
                    }
                    return;
                }
                // Hands the RxTask in extra to the AppUtils instance in payload.
                case 11: {
                    ((AppUtils) this.payload).dispatch((RxTask) this.extra);
                    return;
                }
                case 10: {
                    // Either delivers a finished loader task's result or lets the task make way
                    // for the next pending one; every path ends with the task in state 3.
                    LoadTask task = (LoadTask) this.payload;
                    Object data = this.extra;
                    // A cancelled task never delivers data; if it is the loader's cancelling task,
                    // that slot is freed and executePendingTask starts whatever is waiting.
                    if (task.cancelled.get()) {
                        AsyncLoader loader = task.loader;
                        if (loader.cancellingTask == task) {
                            SystemClock.uptimeMillis();
                            loader.cancellingTask = null;
                            loader.executePendingTask();
                        }
                    } else {
                        AsyncLoader loader = task.loader;
                        // A task that was not cancelled but is no longer current delivers nothing;
                        // it only frees the cancelling slot if it holds it.
                        if (loader.currentTask != task) {
                            if (loader.cancellingTask == task) {
                                SystemClock.uptimeMillis();
                                loader.cancellingTask = null;
                                loader.executePendingTask();
                            }
                        } else if (!loader.abandoned) {
                            SystemClock.uptimeMillis();
                            loader.currentTask = null;
                            G_2 liveData = loader.liveData;
                            if (liveData != null) {
                                // On the main looper the data goes through j; from any other
                                // thread it goes through k.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    liveData.j(data);
                                } else {
                                    liveData.k(data);
                                }
                            }
                        }
                    }
                    // Set on every path, whether or not data was delivered.
                    task.state = 3;
                    return;
                }
                case 9: {
                    // Returns the stored app set ID, or creates and persists a new random UUID
                    // when none exists or the stored one has expired, and reports the outcome
                    // through the TaskSource.
                    AppSetIdStore store = (AppSetIdStore) this.extra;
                    TaskSource result = (TaskSource) this.payload;
                    Context context = (Context) store.context;
                    String string = AppSetIdStore.preferences(context).getString("app_set_id", null);
                    long lastUsed = AppSetIdStore.preferences(context).getLong("app_set_id_last_used_time", -1L);
                    // An ID left unused for 390 days is replaced.
                    long expiresAt = lastUsed != -1L ? lastUsed + 33696000000L : -1L;
                    // With no last-used time, expiresAt is -1, which the current time always
                    // exceeds, so even a stored ID is replaced.
                    if (string != null && System.currentTimeMillis() <= expiresAt) {
                        try {
                            // Reusing the ID refreshes its last-used time; a failure there fails
                            // the whole request.
                            AppSetIdStore.touchLastUsed(context);
                        } catch (AppSetIdException exception) {
                            result.setError(exception);
                            return;
                        }
                    } else {
                        // commit() writes synchronously and returns false on failure, which is
                        // turned into AppSetIdException.
                        string = UUID.randomUUID().toString();
                        try {
                            if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                    .putString("app_set_id", string).commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                Log.e("AppSet",
                                        packageName.length() != 0
                                        ? "Failed to store app set ID generated for App ".concat(packageName)
                                        : new String("Failed to store app set ID generated for App "));
                                throw new AppSetIdException("Failed to store the app set ID.");
                            }
                            // The last-used time is written before the creation time, so if the
                            // second write fails the new ID and its last-used time are already
                            // saved.
                            AppSetIdStore.touchLastUsed(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                    .commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                Log.e("AppSet",
                                        packageName.length() != 0
                                        ? "Failed to store app set ID creation time for App ".concat(packageName)
                                        : new String("Failed to store app set ID creation time for App "));
                                throw new AppSetIdException("Failed to store the app set ID creation time.");
                            }
                        } catch (AppSetIdException exception) {
                            result.setError(exception);
                            return;
                        }
                    }
                    // Both the reused path and the new-ID path report the ID with 1 as the second
                    // argument.
                    result.setResult(new AppSetInfo(string, 1));
                    return;
                }
                case 8: {
                    // Acts as a timeout watchdog: if the future is still running it is cancelled
                    // with interruption, and then the optional callback runs.
                    Future future = (Future) this.extra;
                    // A future that is already done or cancelled is left alone and the callback is
                    // skipped.
                    if (!future.isDone() && !future.isCancelled()) {
                        Runnable onTimeout = (Runnable) this.payload;
                        future.cancel(true);
                        com.google.android.gms.internal.play_billing.o_2.f("BillingClient",
                                "Async task is taking too long, cancel it!");
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                    return;
                }
                case 7: {
                    // Kinds 7, 6, 4, 3 and 2 share one shape: they log a billing event built from
                    // 24, a per-kind second number and the serviceTimeout outcome, then pass that
                    // outcome to the callback.
                    BillingConnection connection = (BillingConnection) this.extra;
                    com.revenuecat.purchases.google.usecase.b callback =
                            (com.revenuecat.purchases.google.usecase.b) this.payload;
                    BillingOutcome timeout = BillingResults.serviceTimeout;
                    connection.logEvent(BillingEvents.create(24, 13, timeout));
                    // Null is passed as the result next to the timeout outcome.
                    callback.a(timeout, null);
                    return;
                }
                case 6: {
                    BillingConnection connection = (BillingConnection) this.extra;
                    com.revenuecat.purchases.google.usecase.a_2 callback =
                            (com.revenuecat.purchases.google.usecase.a_2) this.payload;
                    BillingOutcome timeout = BillingResults.serviceTimeout;
                    connection.logEvent(BillingEvents.create(24, 3, timeout));
                    // This callback receives only the outcome.
                    callback.c(timeout);
                    return;
                }
                case 5: {
                    BillingConnection connection = (BillingConnection) this.extra;
                    // Forwards the outcome to the purchases listener with a null purchase list;
                    // when no listener is set it only logs.
                    BillingOutcome outcome = (BillingOutcome) this.payload;
                    if (connection.broadcastManager.purchasesListener != null) {
                        ((PurchasesListener) connection.broadcastManager.purchasesListener)
                                .onPurchasesUpdated(outcome, null);
                    } else {
                        com.google.android.gms.internal.play_billing.o_2.f("BillingClient",
                                "No valid listener is set in BroadcastManager");
                    }
                    return;
                }
                case 4: {
                    BillingConnection connection = (BillingConnection) this.extra;
                    androidx.credentials.playservices.c_2 callback =
                            (androidx.credentials.playservices.c_2) this.payload;
                    BillingOutcome timeout = BillingResults.serviceTimeout;
                    connection.logEvent(BillingEvents.create(24, 7, timeout));
                    // A new, empty ArrayList is passed next to the timeout outcome.
                    callback.a(timeout, new ArrayList<>());
                    return;
                }
                case 3: {
                    BillingConnection connection = (BillingConnection) this.extra;
                    com.revenuecat.purchases.google.usecase.c_2 callback =
                            (com.revenuecat.purchases.google.usecase.c_2) this.payload;
                    BillingOutcome timeout = BillingResults.serviceTimeout;
                    connection.logEvent(BillingEvents.create(24, 11, timeout));
                    callback.a(timeout, null);
                    return;
                }
                case 2: {
                    BillingConnection connection = (BillingConnection) this.extra;
                    androidx.credentials.playservices.c_2 callback =
                            (androidx.credentials.playservices.c_2) this.payload;
                    BillingOutcome timeout = BillingResults.serviceTimeout;
                    connection.logEvent(BillingEvents.create(24, 9, timeout));
                    com.google.android.gms.internal.play_billing.c_2 unusedList =
                            com.google.android.gms.internal.play_billing.e_2.c;
                    // Here the callback receives the h_2.f field after the outcome.
                    callback.b(timeout, com.google.android.gms.internal.play_billing.h_2.f);
                    return;
                }
                case 1: {
                    // The handle is stored in SharedState before the continuation resumes, so code
                    // running after resumption can read it there.
                    MediaHandle handle = (MediaHandle) ((MediaHandleFuture) this.payload).get();
                    ResumableContinuation continuation = (ResumableContinuation) this.extra;
                    SharedState.mediaHandle = handle;
                    continuation.resumeWith(handle);
                    return;
                }
                // Resumes the continuation with whatever the PlanState in payload returns.
                case 0: {
                    ((ResumableContinuation) this.extra).resumeWith(((PlanState) this.payload).get());
                    return;
                }
            }
            // Fallback for any kind outside 0 to 28: adds payload to the engine's task list,
            // creating the list on first use, and then processes the list.
            MeasurementEngine engine = (MeasurementEngine) this.extra;
            engine.checkStarted();
            Runnable runnable = (Runnable) this.payload;
            engine.scheduler().checkOnWorkerThread();
            if (engine.pendingTasks == null) {
                engine.pendingTasks = new ArrayList<>();
            }
            engine.pendingTasks.add(runnable);
            // Processing is triggered on every addition, not batched.
            engine.processPendingTasks();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The boolean is ignored; this overload takes kind first.
     */
    public DispatchTask(int kind, Object payload, Object extra, boolean ignored) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Sets the same three fields as the overload above, with extra given first.
     */
    public DispatchTask(Object extra, int kind, Object payload) {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * payload and extra start null, which fits kinds such as 19 that read neither.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
    }

    // Kind 19 has nothing to do.
    private final void reset() {
    }

    /**
     * Builds the kind 14 worker for the given executor; extra stays null until drainQueue polls a
     * task.
     */
    public DispatchTask(SerialExecutor executor) {
        this.kind = 14;
        this.payload = executor;
    }

    @Override
    public String toString() {
        // Only kind 14 gets its own description: the running task if one is set, otherwise the
        // executor's worker state by name.
        switch (this.kind) {
            case 14: {
                Runnable running = (Runnable) this.extra;
                StringBuilder stringBuilder = new StringBuilder("SequentialExecutorWorker{");
                if (running != null) {
                    stringBuilder.append("running=");
                    stringBuilder.append(running);
                } else {
                    int state = ((SerialExecutor) this.payload).workerState;
                    stringBuilder.append("state=");
                    // For example, workerState 3 prints state=QUEUED, and any value outside 1 to 4
                    // prints null.
                    stringBuilder.append(state == 1 ? "IDLE" : (state == 2 ? "QUEUING" : (state == 3 ? "QUEUED" : (state == 4 ? "RUNNING" : "null"))));
                }
                stringBuilder.append("}");
                return stringBuilder.toString();
            }
        }
        return super.toString();
    }

    /**
     * Builds the kind 18 referrer query; the third argument is ignored.
     */
    public DispatchTask(ReferrerRequest request, J_2 referrerService, ReferrerRequest unusedRequest) {
        this.kind = 18;
        this.extra = referrerService;
        this.payload = request;
    }

    /**
     * Runs queued tasks one by one until the queue is empty. It claims the executor by setting
     * state 4 (RUNNING) under the queue lock, so only one drain proceeds at a time.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                SerialExecutor executor = (SerialExecutor) this.payload;
                synchronized (executor.queue) {
                    if (!started) {
                        // A drain that finds RUNNING already set leaves the queue untouched and
                        // exits.
                        if (executor.workerState == 4) {
                            return;
                        }
                        // Counted once per worker start, not once per task.
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        started = true;
                    }
                    // An empty poll sets state 1 (IDLE) before the lock is released, so the check
                    // for an empty queue and the state change happen together.
                    this.extra = (Runnable) executor.queue.poll();
                    if (this.extra == null) {
                        executor.workerState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag so one task's interrupt does not reach the next; the
                // finally block restores it afterwards.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.extra).run();
                } catch (RuntimeException runtimeException) {
                    // A RuntimeException from a task is logged at SEVERE and the loop moves on; an
                    // Error propagates to the kind 14 handler in run().
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.extra, runtimeException);
                } finally {
                    // Cleared so toString stops reporting a finished task as running.
                    this.extra = null;
                }
            }
        } finally {
            // Restore the interrupt flag cleared while running tasks.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // Lets checked exceptions thrown by the futures above propagate without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
