/*
 * Runs one of twenty-two deferred jobs, picked by the $id byte, against up to four captured
 * arguments held as untyped fields. Each case casts f$0 to f$3 back to the types the constructing
 * caller stored, so the slot order used at construction must match what the case reads. Two
 * constructors store their string in f$2 and their second object in f$1: the one taking a String
 * and the media-session one. The jobs cover filling a value and releasing a latch, reporting an
 * upload result, scheduling a transport event, finishing exercises, building plan and single list
 * sections, sending a login request, reflective billing queries, media session controller work,
 * WorkManager rescheduling, loading skill content, writing crash metadata and classifying a view
 * event.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import androidx.work.impl.WorkDatabase;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest;
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager;
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserManager;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.djinni_interfaces.SleepSingleSet;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DeferredTask implements Runnable {
    /**
     * Selects the case in run. Ids 0 to 20 have their own cases; every other value, including
     * negative bytes, falls to the default case.
     */
    public final byte $id;
    /**
     * The four captured arguments. What each slot holds depends on the id and on which constructor
     * filled it.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * Fixes the id at 9 and stores the session, extras, command and controller in slots 0, 1, 2
     * and 3, which is the layout case 9 reads.
     */
    public DeferredTask(androidx.media3.session.d session, ControllerRef controllerRef, String command, Bundle extras, ConnectedController controller) {
        this.$id = 9;
        this.f$0 = session;
        this.f$2 = command;
        this.f$1 = extras;
        this.f$3 = controller;
    }

    /**
     * Stores the four objects in slot order: obj to f$0, obj2 to f$1 and so on.
     */
    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.$id = b;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    /**
     * Callers pass the string second, but it lands in f$2 and obj2 lands in f$1. Cases built this
     * way read their string from f$2.
     */
    public DeferredTask(Object obj, String str, Object obj2, Object obj3, byte b) {
        this.$id = b;
        this.f$0 = obj;
        this.f$2 = str;
        this.f$1 = obj2;
        this.f$3 = obj3;
    }

    @Override
    public final void run() {
        byte id = this.$id;
        // Shared empty default. Case 5 uses it for a section with no entries, and case 19 posts it
        // unchanged when the source is not a singles source.
        Collection items = Empty.EMPTY;
        int index = 0;
        Object arg3 = this.f$3;
        Object arg1 = this.f$1;
        Object arg2 = this.f$2;
        Object arg0 = this.f$0;
        switch (id) {
            case 0: {
                ValueHolder holder = (ValueHolder) arg0;
                SourceHolder sourceHolder = (SourceHolder) arg1;
                String key = (String) arg2;
                CountDownLatch latch = (CountDownLatch) arg3;
                // The resolved value is stored before the count-down. A thread waiting on the
                // latch therefore sees holder.value set once its await returns.
                holder.value = ((KeyValueSource) sourceHolder.source).lookup(key).resolve();
                latch.countDown();
                return;
            }
            case 1: {
                UploadResponse response = (UploadResponse) arg0;
                CompletionEmitter emitter = (CompletionEmitter) arg1;
                File file = (File) arg2;
                IDbUploadCredentialsOperationResult result = (IDbUploadCredentialsOperationResult) arg3;
                // Success emits Unit. Failure emits a Throwable whose message names the absolute
                // file path and the upload URL from the credentials result.
                if (response.successful) {
                    emitter.onSuccess(Unit.INSTANCE);
                } else {
                    File absoluteFile = file.getAbsoluteFile();
                    String url = result.getUrl();
                    String message = "failed to upload database " + absoluteFile + " to " + url;
                    emitter.onError(new Throwable(message));
                }
                return;
            }
            case 2: {
                EventScheduler scheduler = (EventScheduler) arg0;
                TransportTarget target = (TransportTarget) arg1;
                String backendName = target.backendName;
                ScheduleCallback callback = (ScheduleCallback) arg2;
                TransportEvent event = (TransportEvent) arg3;
                Logger logger = EventScheduler.LOGGER;
                try {
                    // An unregistered backend name is logged and reported to the callback as an
                    // IllegalArgumentException, and the event is not persisted. An exception
                    // thrown while decorating or persisting is logged and handed to the callback.
                    EventBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onScheduled(new IllegalArgumentException(message));
                    } else {
                        TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                        // The decorated event, not the original, is persisted through the guard's
                        // runCriticalSection. Only after that does the callback receive null to
                        // signal success.
                        scheduler.guard.runCriticalSection(new PersistEventTask(scheduler, target, decorated, (byte) 3));
                        callback.onScheduled(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onScheduled(e);
                }
                return;
            }
            case 3: {
                ExerciseFinisher finisher = (ExerciseFinisher) arg0;
                ExerciseResult result = (ExerciseResult) arg1;
                ExerciseStartModel model = (ExerciseStartModel) arg2;
                CancelListener listener = (CancelListener) arg3;
                // A result already saved under its uuid is not handled a second time. The cancel
                // callback is posted to the handler in either case.
                if (!finisher.manager.getProgressManager().hasSavedExercise(result.getUuid())) {
                    finisher.manager.handleCancelledExerciseResult(result);
                }
                finisher.handler.post(new CallbackTask(finisher, model, listener, (byte) 20));
                return;
            }
            case 4: {
                ExerciseFinisher finisher = (ExerciseFinisher) arg0;
                ExerciseResult result = (ExerciseResult) arg1;
                ExerciseStartModel model = (ExerciseStartModel) arg2;
                FinishListener listener = (FinishListener) arg3;
                // hasSavedExercise is computed once and passed to FinishTask, so the posted
                // callback knows whether this result had already been saved.
                boolean hasSavedExercise = finisher.manager.getProgressManager().hasSavedExercise(result.getUuid());
                DebugLog.INSTANCE.log("[EXERCISE_END_DEBUG] hasSavedExercise " + hasSavedExercise);
                if (!hasSavedExercise) {
                    finisher.manager.handleExerciseResult(result);
                }
                finisher.handler.post(new FinishTask(hasSavedExercise, finisher, model, listener));
                return;
            }
            case 5: {
                ArrayList plans = (ArrayList) arg1;
                ArrayList singles = (ArrayList) arg2;
                ItemsCallback callback = (ItemsCallback) arg3;
                // sections receives the plan section first and then the singles section.
                ArrayList sections = new ArrayList<>();
                Collection planItems;
                // Each section gets a header only when its list is non-empty. Example: no plans
                // and two singles gives [singles header, single, single].
                if (plans.isEmpty()) {
                    planItems = items;
                } else {
                    ArrayList list = new ArrayList<>();
                    planItems = list;
                    int plansTitle = R.string.plans;
                    list.add(new SectionHeaderItem(plansTitle));
                    for (Plan plan : (ArrayList<Plan>) plans) {
                        list.add(new PlanItem(plan));
                    }
                }
                sections.addAll(planItems);
                if (!singles.isEmpty()) {
                    ArrayList list = new ArrayList<>();
                    items = list;
                    int singlesTitle = R.string.singles;
                    list.add(new SectionHeaderItem(singlesTitle));
                    for (Single single : (ArrayList<Single>) singles) {
                        list.add(new SingleItem(single));
                    }
                }
                // items is still the empty default here when there are no singles, so nothing is
                // added.
                sections.addAll(items);
                callback.onItems(sections);
                return;
            }
            case 6: {
                GoogleLoginHelper helper = (GoogleLoginHelper) arg0;
                String first = (String) arg2;
                String second = (String) arg1;
                String last = (String) arg3;
                // Both middle arguments are passed as empty strings, and the settings value is
                // read when the task runs, not when it was created.
                IHttpRequest googleLoginRequest = helper.requestFactory.getGoogleLoginRequest(first, second, "", "", helper.settings.currentValue(), last);
                helper.execute(googleLoginRequest);
                return;
            }
            case 7: {
                BillingQueryWrapper wrapper = (BillingQueryWrapper) arg0;
                Runnable runnable = (Runnable) arg1;
                ProductType type = (ProductType) arg2;
                ArrayList list = (ArrayList) arg3;
                // The work is skipped entirely while CrashShield has this class disabled. Any
                // throwable, including reflection failures, goes to CrashShield.handleThrowable
                // instead of escaping run.
                if (!CrashShield.disabledClasses.contains(BillingQueryWrapper.class)) {
                    try {
                        Object[] args = new Object[2];
                        Class[] interfaces = new Class[1];
                        // Builds a dynamic proxy for a listener interface known only as a Class
                        // object, so the query needs no compile-time types. The invocation handler
                        // carries the runnable.
                        Object listener = Proxy.newProxyInstance((interfaces[0] = wrapper.listenerClass).getClassLoader(), interfaces,
                                new ListenerInvocationHandler(wrapper, runnable, (byte) 0));
                        args[0] = wrapper.paramsFactory.create(type, list);
                        args[1] = listener;
                        // args holds the built parameters first and the proxy listener second, and
                        // they are passed in that order to the reflected query method.
                        ReflectionUtils.invokeMethod(wrapper.clientClass, wrapper.queryMethod, wrapper.client(), args);
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(BillingQueryWrapper.class, e);
                    }
                }
                return;
            }
            case 8: {
                BillingDetailsWrapper wrapper = (BillingDetailsWrapper) arg0;
                Runnable runnable = (Runnable) arg1;
                ProductType type = (ProductType) arg2;
                ArrayList list = (ArrayList) arg3;
                if (!CrashShield.disabledClasses.contains(BillingDetailsWrapper.class)) {
                    try {
                        Class[] interfaces = new Class[1];
                        ClassLoader classLoader = (interfaces[0] = wrapper.listenerClass).getClassLoader();
                        Object[] handlerArgs = {runnable};
                        // Here the runnable is wrapped in an Object array for the handler, unlike
                        // case 7, which passes it directly with handler id 0.
                        Object listener = Proxy.newProxyInstance(classLoader, interfaces, new ListenerInvocationHandler(wrapper, handlerArgs, (byte) 1));
                        Object params = wrapper.buildParams(type, list);
                        // A null params object skips the query, so neither the listener nor the
                        // runnable is reached in that case.
                        if (params != null) {
                            ReflectionUtils.invokeMethod(wrapper.clientClass, wrapper.queryMethod, wrapper.client(), params, listener);
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(BillingDetailsWrapper.class, e);
                    }
                }
                return;
            }
            case 9: {
                androidx.media3.session.d session = (androidx.media3.session.d) arg0;
                String command = (String) arg2;
                Bundle extras = (Bundle) arg1;
                ConnectedController controller = (ConnectedController) arg3;
                // Dispatches a CustomCommandTask built from the session, controller, command and
                // extras.
                session.e.execute(new CustomCommandTask(session, controller, command, extras));
                return;
            }
            case 10: {
                androidx.media3.session.d session = (androidx.media3.session.d) arg0;
                FutureBase future = (ControllerFuture) arg1;
                PendingUpdate update = (PendingUpdate) arg2;
                ControllerRef controllerRef = (ControllerRef) arg3;
                try {
                    // With a zero timeout the future must already be done. If it is not done,
                    // failed or was cancelled, or the wait is interrupted, the catch branch runs
                    // and the update is not applied.
                    ConnectedController controller = (ConnectedController) future.get(0L, TimeUnit.MILLISECONDS);
                    if (session.f(controllerRef)) {
                        update.state.update(update.token, false);
                    }
                    controller.apply(update);
                } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
                    session.a.i(controllerRef);
                }
                return;
            }
            case 11: {
                SessionImpl impl = (SessionImpl) arg0;
                ResultFuture future = (ResultFuture) arg1;
                ControllerEntry controller = (ControllerEntry) arg2;
                CommandRequest request = (CommandRequest) arg3;
                try {
                    // A RuntimeException from the custom-command handler fails the future instead
                    // of propagating. Other throwables are not caught here.
                    future.complete(impl.onCustomCommand(controller, request));
                } catch (RuntimeException e) {
                    future.fail(e);
                }
                return;
            }
            case 12: {
                StubCallbackHolder holder = (StubCallbackHolder) arg0;
                AtomicInteger counter = (AtomicInteger) arg1;
                ArrayList mediaEntries = (ArrayList) arg2;
                ArrayList bitmapResults = (ArrayList) arg3;
                // Each call counts one finished bitmap load, and only the call that brings the
                // count to the number of media entries builds the queue. Example: with three
                // entries, the third call sees 3 and proceeds.
                if (counter.incrementAndGet() == mediaEntries.size()) {
                    ArrayList queue = new ArrayList<>();
                    for (; index < bitmapResults.size(); index++) {
                        ListenableResult result = (ListenableResult) bitmapResults.get(index);
                        Bitmap bitmap;
                        // A null result, or a load that failed or was cancelled, leaves that item
                        // without a bitmap rather than dropping it from the queue.
                        if (result != null) {
                            try {
                                if (false) {
                                    throw (ExecutionException) null;
                                }
                                bitmap = (Bitmap) FutureUtils.getDone(result);
                            } catch (CancellationException | ExecutionException e) {
                                Logging.warn("MediaSessionLegacyStub", "Failed to get bitmap", e);
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                        QueueDescription description = androidx.media3.session.c.f((MediaEntry) mediaEntries.get(index), bitmap);
                        // Queue ids follow list positions, starting at 0.
                        long queueId = index == -1 ? -1L : index;
                        queue.add(new QueueItem(null, description, queueId));
                    }
                    ((LegacySessionStub) holder.stub).sessionCompat.setQueue(queue);
                }
                return;
            }
            case 13: {
                SessionStub stub = (SessionStub) arg0;
                ControllerEntry controller = (ControllerEntry) arg1;
                AtomicReference reference = (AtomicReference) arg2;
                ResultSink sink = (ResultSink) arg3;
                // The connection result is forwarded through an adapter that holds the reference
                // and the result sink.
                ListenableResult result = stub.sessionImpl.connect(controller);
                CallbackAdapter adapter = new CallbackAdapter(reference, sink, (byte) 25);
                result.addListener(new CallbackListener(result, adapter, (byte) 0), DirectExecutor.INSTANCE);
                return;
            }
            case 14: {
                SessionStub stub = (SessionStub) arg0;
                ControllerCallback callback = (ControllerCallback) arg1;
                ControllerEntry controller = (ControllerEntry) arg2;
                ConnectionResult connection = (ConnectionResult) arg3;
                // The controller is registered only while the session is not released, with the
                // session and player commands taken from the connection result.
                if (!stub.sessionImpl.isReleased()) {
                    stub.controllers.add(callback, controller, connection.sessionCommands, connection.playerCommands);
                }
                return;
            }
            case 15: {
                SessionImpl impl = (SessionImpl) arg0;
                ControllerTask task = (ControllerTask) arg1;
                ControllerEntry controller = (ControllerEntry) arg2;
                List list = (List) arg3;
                // Nothing runs once the session is released. Otherwise the thread check comes
                // before the task runs.
                if (!impl.isReleased()) {
                    impl.checkThread();
                    task.run(impl.session, controller, list);
                }
                return;
            }
            case 16: {
                SessionService service = (SessionService) arg0;
                SessionImpl impl = (SessionImpl) arg1;
                ControllerEntry controller = (ControllerEntry) arg2;
                ConnectionRequest request = (ConnectionRequest) arg3;
                // On a released session the pending controller is removed and the request is
                // released instead of connecting.
                if (impl.isReleased()) {
                    service.pendingControllers.remove(controller);
                    Releaser.release(request);
                } else {
                    ListenableResult result = impl.connect(controller);
                    ConnectionCallback callback = new ConnectionCallback(service, controller, impl, request);
                    ServiceExecutor executor = new ServiceExecutor((byte) 4, service);
                    result.addListener(new CallbackListener(result, callback, (byte) 0), executor);
                }
                return;
            }
            case 17: {
                SessionImpl impl = (SessionImpl) arg0;
                FutureBase future = (SettableResult) arg1;
                FutureConsumer consumer = (FutureConsumer) arg2;
                ListenableResult result = (ListenableResult) arg3;
                // The future completes with null when the session is released, with null after the
                // consumer accepts the result, or with the throwable the consumer raised.
                if (impl.isReleased()) {
                    future.set(null);
                } else {
                    try {
                        consumer.accept(result);
                        future.set(null);
                    } catch (Throwable e) {
                        future.setException(e);
                    }
                }
                return;
            }
            case 18: {
                WorkDatabase database = (WorkDatabase) arg0;
                WorkId workId = (WorkId) arg1;
                List schedulers = (List) arg2;
                WorkConfig config = (WorkConfig) arg3;
                WorkSpecStore store = database.f();
                String workSpecId = workId.workSpecId;
                // Rescheduling happens only when the query on the work spec id returns false. In
                // that case each scheduler first cancels that id, and then all schedulers are
                // scheduled again with the config.
                if (!(Boolean) RoomQueries.run(store.database, true, false, new IdQuery(workSpecId, (byte) 19))) {
                    for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                        scheduler.cancel(workId.workSpecId);
                    }
                    WorkSchedulers.schedule(config, database, schedulers);
                }
                return;
            }
            case 19: {
                SkillContentLoader loader = (SkillContentLoader) arg0;
                SkillDetailSource source = (SkillDetailSource) arg1;
                Skill skill = (Skill) arg2;
                ItemsCallback callback = (ItemsCallback) arg3;
                // isPro is read on this thread and passed to the posted task along with the
                // computed items.
                boolean pro = ((IUserManager) loader.userManager).isPro();
                // Only a singles source gathers content: singles matching the skill, combined with
                // matching singles drawn from every sleep single set. Any other source posts the
                // empty default.
                if (source instanceof SinglesSkillSource) {
                    ArrayList<Single> singles = ((ISingleManager) loader.singleManager).getSingles();
                    ArrayList matchingSingles = SkillFilters.singlesForSkill(singles, skill);
                    Iterable sleepSingleSets = ((ISleepSingleManager) loader.sleepSingleManager).getSleepSingleSets();
                    ArrayList sleepSingles = new ArrayList<>();
                    for (SleepSingleSet set : (Iterable<SleepSingleSet>) sleepSingleSets) {
                        ArrayList<Single> setSingles = set.getSingles();
                        CollectionsKt.addAll(sleepSingles, setSingles);
                    }
                    items = ListUtils.plus(matchingSingles, SkillFilters.singlesForSkill(sleepSingles, skill));
                }
                ((Handler) loader.handler).post(new SkillResultTask((byte) 2, skill, items, callback, loader, pro));
                return;
            }
            case 20: {
                UserMetadataState state = (UserMetadataState) arg0;
                String sessionId = (String) arg2;
                Map keys = (Map) arg1;
                List rollouts = (List) arg3;
                MetadataStore store = (MetadataStore) state.store;
                AtomicMarkableReference userId = (AtomicMarkableReference) state.userId;
                // Each piece is written only when present: the user id when non-null, and keys and
                // rollouts when non-empty, all under the same session id.
                if ((String) userId.getReference() != null) {
                    store.writeUserId(sessionId, (String) userId.getReference());
                }
                if (!keys.isEmpty()) {
                    store.writeKeyData(keys, sessionId, false);
                }
                if (!rollouts.isEmpty()) {
                    store.writeRolloutState(sessionId, rollouts);
                }
                return;
            }
            default: {
                JSONObject viewTree = (JSONObject) arg0;
                String buttonText = (String) arg2;
                ViewEventHandler handler = (ViewEventHandler) arg1;
                String pathId = (String) arg3;
                // The classification runs only while the class is not disabled. Ordinary
                // exceptions from feature extraction or prediction are swallowed by the inner
                // catch, and any other throwable goes to handleThrowable.
                if (!CrashShield.disabledClasses.contains(ViewEventHandler.class)) {
                    try {
                        try {
                            String label = ContextUtils.label(SdkContext.applicationContext());
                            Locale locale = Locale.getDefault();
                            // The app label is lower-cased with the default locale before it feeds
                            // both the dense features and the text feature.
                            String lowerLabel = label.toLowerCase(locale);
                            float[] features = FeatureExtractor.denseFeatures(lowerLabel, viewTree);
                            String text = FeatureExtractor.textFeature(buttonText, handler.viewName, lowerLabel);
                            // A null feature array or null predictions end the job. The first
                            // prediction is recorded for the path id, and any prediction other
                            // than "other" is passed on for processing together with the button
                            // text and features.
                            if (features != null) {
                                String[] predictions = ModelManager.predict(2, new float[][]{features}, new String[]{text});
                                if (predictions != null) {
                                    String prediction = predictions[0];
                                    PredictionHistory.add(pathId, prediction);
                                    if (!Equality.areEqual(prediction, "other")) {
                                        HashSet handled = ViewEventHandler.processedEvents;
                                        EventProcessor.process(prediction, buttonText, features);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // prediction failures are ignored
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(ViewEventHandler.class, e);
                    }
                }
                return;
            }
        }
    }
}
