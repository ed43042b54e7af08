/*
 * Packs twenty-nine unrelated small jobs behind one Runnable so that callers can post any of them
 * to a Handler or executor. A constructor stores a selector byte and up to three argument objects,
 * and run() switches on the byte and casts the arguments to the types that branch expects. Some
 * branches hand follow-up work back as a new TaskRunnable2. Kind 9 posts kind 10 when the database
 * file is missing, and kind 17 posts kind 18 onto a tracker's main handler, so one job can move
 * between threads. State shared with other code lives in static fields elsewhere, such as the
 * executor reference count in kind 2 and the gatekeeper and settings flags in kinds 22 and 23.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest;
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.facebook.FacebookException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.revenuecat.purchases.google.BillingWrapper;
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several small tasks, chosen by {@link #kind}, on up to three captured values.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(): 0 to 28 each have a case, and any other value does nothing.
     * Each case casts first, second and third to its own types, so a caller must put the
     * arguments in the slots that case reads.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Convenience form for kind 22. Note the slot order: the preferences go into first and the
     * store key into second, which matches what case 22 reads.
     */
    public TaskRunnable2(String storeKey, SharedPreferences preferences, String preferenceKey) {
        this.kind = (byte) 22;
        this.second = storeKey;
        this.first = preferences;
        this.third = preferenceKey;
    }

    /**
     * General form: the caller picks kind and must place each argument in the slot that case casts
     * it from.
     */
    public TaskRunnable2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Convenience form for kind 4. The Pair is stored in third and the string in second, which is
     * the order BillingWrapper.r receives them back in case 4.
     */
    public TaskRunnable2(BillingWrapper billingWrapper, Pair exerciseCover, String value) {
        this.kind = 4;
        this.first = billingWrapper;
        this.third = exerciseCover;
        this.second = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The outer catch covers every branch, so any throwable, checked ones included, leaves
        // run() as it was thrown.
        try {
            NetworkResponse response;
            boolean hasNextPlan;
            switch (this.kind) {
                // Builds the subscription-extension-error event here, then posts its delivery to
                // the coordinator's handler rather than sending it on the current thread.
                case 0:
                    AnalyticsCoordinator analyticsCoordinator = (AnalyticsCoordinator) this.first;
                    Event settingsSubscriptionExtensionErrored = analyticsCoordinator.eventFactory.settingsSubscriptionExtensionErrored((String) this.second, (String) this.third);
                    analyticsCoordinator.handler.post(new EventPostRunnable(analyticsCoordinator, settingsSubscriptionExtensionErrored, (byte) 3));
                    return;
                case 1:
                    TextActionModeHelper textActionModeHelper = (TextActionModeHelper) this.first;
                    ActionModeCallback actionModeCallback = (ActionModeCallback) this.second;
                    ResourceHandle resourceHandle = (ResourceHandle) this.third;
                    // Mode type 1 is ActionMode.TYPE_FLOATING. startActionMode returns null when
                    // no mode could be started, and in that case the resource handle is closed
                    // immediately because nothing else will use it.
                    textActionModeHelper.actionMode = textActionModeHelper.view.startActionMode(new ActionModeWrapper(actionModeCallback), 1);
                    if (textActionModeHelper.actionMode == null) {
                        resourceHandle.close();
                        return;
                    }
                    return;
                case 2:
                    AudioTrack audioTrack = (AudioTrack) this.first;
                    Handler handler = (Handler) this.second;
                    ReleaseCallback releaseCallback = (ReleaseCallback) this.third;
                    // The finally block runs whether flush or release succeeds or throws.
                    try {
                        audioTrack.flush();
                        audioTrack.release();
                        return;
                    } finally {
                        // The release callback is posted only if the handler's looper thread is
                        // still alive, so work is not queued on a thread that has ended.
                        if (handler.getLooper().getThread().isAlive()) {
                            handler.post(new LoginAction((byte) 19, releaseCallback));
                        }
                        // Reference-counted teardown of a shared executor under its lock. Each
                        // finished track decrements the count, and the one that brings it to 0
                        // shuts the executor down and clears the field. For example, with two
                        // tracks, the first release leaves 1 and the second reaches 0 and shuts it
                        // down.
                        synchronized (SharedExecutor.lock) {
                            int remaining = SharedExecutor.refCount - 1;
                            SharedExecutor.refCount = remaining;
                            if (remaining == 0) {
                                ExecutorService executorService = SharedExecutor.executor;
                                // getClass() throws NullPointerException if the executor reference
                                // is already null.
                                executorService.getClass();
                                executorService.shutdown();
                                SharedExecutor.executor = null;
                            }
                        }
                    }
                case 3:
                    BillingWrapper.O((BillingCallback) this.first, (BillingWrapper) this.second, (BillingResponse) this.third);
                    return;
                case 4:
                    BillingWrapper.r((BillingWrapper) this.first, (Pair) this.third, (String) this.second);
                    return;
                // Logs a personalization assignment at most once per arm key and choice. It stops
                // silently if there is no logger, if the metadata or configs are empty, if there
                // is no assignment for the key, or if choiceId is empty.
                case 5:
                    PersonalizationHandler personalizationHandler = (PersonalizationHandler) this.first;
                    String armKey = (String) this.second;
                    PersonalizationConfig personalizationConfig = (PersonalizationConfig) this.third;
                    SessionHelper sessionHelper = personalizationHandler.sessionHelper;
                    EventLogSink eventLogger = (EventLogSink) ((PerfConfigHolder) sessionHelper.loggerProvider).get();
                    if (eventLogger != null) {
                        JSONObject personalizationMetadata = personalizationConfig.personalizationMetadata;
                        if (personalizationMetadata.length() >= 1) {
                            JSONObject configs = personalizationConfig.configs;
                            if (configs.length() < 1) {
                                return;
                            }
                            JSONObject assignment = personalizationMetadata.optJSONObject(armKey);
                            if (assignment == null) {
                                return;
                            }
                            String choiceId = assignment.optString("choiceId");
                            if (choiceId.isEmpty()) {
                                return;
                            }
                            // The check and the store happen under one lock on the assignments
                            // map, so two tasks carrying the same choice cannot both get past it.
                            // For example, the first task for arm "a" with choice "c1" records it
                            // and logs; a later one with "c1" returns here; one with "c2"
                            // overwrites the entry and logs again.
                            synchronized (sessionHelper.assignments) {
                                if (choiceId.equals(((Map) sessionHelper.assignments).get(armKey))) {
                                    return;
                                }
                                ((Map) sessionHelper.assignments).put(armKey, choiceId);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("arm_key", armKey);
                            bundle.putString("arm_value", configs.optString(armKey));
                            bundle.putString("personalization_id", assignment.optString("personalizationId"));
                            // armIndex defaults to -1 when the assignment has no such number.
                            bundle.putInt("arm_index", assignment.optInt("armIndex", -1));
                            bundle.putString("group", assignment.optString("group"));
                            ((FirebaseEventLogger) eventLogger).logEvent("fp", "personalization_assignment", bundle);
                            Bundle choiceBundle = new Bundle();
                            choiceBundle.putString("_fpid", choiceId);
                            ((FirebaseEventLogger) eventLogger).logEvent("fp", "_fpc", choiceBundle);
                            return;
                        }
                        return;
                    }
                    return;
                case 6:
                    SessionHub sessionHub = (SessionHub) this.first;
                    MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.second;
                    DrainCallback drainCallback = (DrainCallback) this.third;
                    // Hands the drain work to the media session holder's own executor instead of
                    // running it on this thread.
                    TimeUtils.executeOn(mediaSessionHolder.executor, new ActionRunnable(sessionHub, drainCallback, (byte) 0));
                    return;
                case 7:
                    CrashlyticsAttributeSetter crashlyticsAttributeSetter = (CrashlyticsAttributeSetter) this.first;
                    String attributeKey = (String) this.second;
                    String attributeValue = (String) this.third;
                    CrashlyticsWrapper crashlyticsWrapper = crashlyticsAttributeSetter.wrapper;
                    // setCustomKey throws IllegalArgumentException, which the log message below
                    // ties to a null key.
                    try {
                        ((AttributeStore) crashlyticsWrapper.coreHolder.core).setCustomKey(attributeKey, attributeValue);
                        return;
                    } catch (IllegalArgumentException e) {
                        // If no context is available, or the app is not debuggable, the error is
                        // logged and swallowed; otherwise it propagates out of run().
                        Context context = crashlyticsWrapper.context;
                        if (context != null) {
                            String tag = LogConstants.tag;
                            // Rethrow only in debuggable builds.
                            if ((context.getApplicationInfo().flags & 2) != 0) {
                                throw e;
                            }
                        }
                        Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                        return;
                    }
                case 8:
                    FacebookEventHandler facebookEventHandler = (FacebookEventHandler) this.first;
                    FacebookEvent facebookEvent = (FacebookEvent) this.second;
                    Bundle parameters = (Bundle) this.third;
                    // validate runs first; the event is dispatched with its parameters only if
                    // validation passes.
                    try {
                        facebookEventHandler.validate(facebookEvent, parameters);
                        facebookEventHandler.dispatch(facebookEvent, parameters, null);
                        return;
                    } catch (FacebookException facebookException) {
                        // On failure the event is still dispatched, but with null parameters and
                        // the exception, so the handler hears about both outcomes.
                        facebookEventHandler.dispatch(facebookEvent, null, facebookException);
                        return;
                    }
                case 9:
                    // Compresses the user's database and uploads it as a multipart form.
                    DbUploader dbUploader = (DbUploader) this.first;
                    IDbUploadCredentialsOperationResult credentials = (IDbUploadCredentialsOperationResult) this.second;
                    UploadListener uploadListener = (UploadListener) this.third;
                    IApplication application = dbUploader.application;
                    Handler uploadHandler = dbUploader.handler;
                    // The database file is named after the current user id, and its compressed
                    // copy sits in the same directory with a ".db.gzip" suffix. For example, user
                    // 42 gives 42.db and 42.db.gzip.
                    long userId = application.getUserManager().getUserId();
                    String dbFileName = userId + ".db";
                    File file = new File(dbUploader.directory, dbFileName);
                    File gzipFile = new File(dbUploader.directory + "/" + userId + ".db.gzip");
                    if (file.exists()) {
                        // Compression errors are not caught here: they pass through the outer
                        // catch and out of run(), and no listener callback is posted for them.
                        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(new BufferedOutputStream(new FileOutputStream(gzipFile)));
                        try {
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                            try {
                                StreamCopier.copy(bufferedInputStream, gzipOutputStream, 8192);
                            } catch (Throwable copyError) {
                                // If the copy fails, the input stream is closed with the original
                                // error attached, and that error is then rethrown; the outer block
                                // does the same for the gzip stream. On success both streams are
                                // closed in order, inner first.
                                try {
                                    throw copyError;
                                } catch (Throwable rethrownCopyError) {
                                    ReminderRepository.closeFinally(bufferedInputStream, copyError);
                                    throw rethrownCopyError;
                                }
                            }
                            bufferedInputStream.close();
                        } catch (Throwable compressError) {
                            try {
                                throw compressError;
                            } catch (Throwable rethrownCompressError) {
                                ReminderRepository.closeFinally(gzipOutputStream, compressError);
                                throw rethrownCompressError;
                            }
                        }
                        // The gzip stream must be closed before upload so that the compressed file
                        // is complete on disk.
                        gzipOutputStream.close();
                        UploadRequestBuilder requestBuilder = new UploadRequestBuilder((byte) 21);
                        String url = credentials.getUrl();
                        // Each getClass() call in this block throws NullPointerException if the
                        // value is null.
                        url.getClass();
                        requestBuilder.setUrl(url);
                        // A random UUID becomes the multipart boundary, so each upload gets a
                        // fresh separator.
                        String uuid = UUID.randomUUID().toString();
                        uuid.getClass();
                        BoundaryBytes emptyBytes = BoundaryBytes.EMPTY;
                        BoundaryBytes boundary = MediaTypes.parse(uuid);
                        ContentType formType = MultipartRequestBody.FORM;
                        ArrayList parts = new ArrayList();
                        ContentType multipartType = MultipartRequestBody.FORM;
                        multipartType.getClass();
                        if (multipartType.type.equals("multipart")) {
                            Map<String, String> uploadFields = credentials.getUploadFields();
                            uploadFields.getClass();
                            // Every upload field from the credentials becomes a plain form part
                            // with no file name, added in the map's iteration order and before the
                            // file part.
                            for (Map.Entry<String, String> entry : uploadFields.entrySet()) {
                                String key = entry.getKey();
                                key.getClass();
                                String value = entry.getValue();
                                value.getClass();
                                int fieldBodyMarker = RequestBodyCompanion.marker;
                                parts.add(DpConverter.createPart(key, null, BodyUtils.create(value)));
                            }
                            String name = gzipFile.getName();
                            int fileBodyMarker = RequestBodyCompanion.marker;
                            ContentTypeParser contentTypeParser = ContentType.PARSER;
                            ContentType mediaType = null;
                            try {
                                // If "application/gzip" cannot be parsed, the file part goes out
                                // with a null media type instead of failing.
                                mediaType = StateFactory.createMediaType("application/gzip");
                            } catch (IllegalArgumentException ignored) {
                            }
                            // The compressed file is always the last part, under the form name
                            // "file".
                            parts.add(DpConverter.createPart("file", name, new FileRequestBody(mediaType, gzipFile)));
                            if (!parts.isEmpty()) {
                                requestBuilder.setMethodAndBody("POST", new MultipartRequestBody(boundary, multipartType, RequestBodies.create(parts)));
                                NetworkRequest networkRequest = new NetworkRequest(requestBuilder);
                                try {
                                    NetworkClient networkClient = dbUploader.httpClient;
                                    networkClient.getClass();
                                    // The request runs synchronously on the current thread. The
                                    // response is closed and the gzip copy deleted before success
                                    // is reported, so the listener gets a closed response along
                                    // with the original file and the credentials.
                                    response = FirebasePerfOkHttpClient.execute(new ScheduledJob(networkClient, networkRequest));
                                    response.close();
                                    gzipFile.delete();
                                    uploadHandler.post(new DeferredTask(response, uploadListener, file, credentials, (byte) 1));
                                    return;
                                } catch (Exception uploadError) {
                                    gzipFile.delete();
                                    uploadHandler.post(new ActionRunnable(uploadListener, uploadError, (byte) 20));
                                    return;
                                }
                            }
                            ThrowHelper.fail("Multipart body must have at least one part.");
                            return;
                        }
                        ErrorLog.fail("multipart != ", multipartType);
                        return;
                    } else {
                        // When the database file is missing, a kind 10 task is posted with the
                        // listener, the bare file name and the uploader, so the error reaches the
                        // listener on the handler's thread.
                        uploadHandler.post(new TaskRunnable2(uploadListener, dbFileName, dbUploader, (byte) 10));
                        return;
                    }
                case 10:
                    UploadListener failedListener = (UploadListener) this.first;
                    String missingFileName = (String) this.second;
                    DbUploader failedUploader = (DbUploader) this.third;
                    // The message names the missing file and the uploader's directory.
                    failedListener.onError(new Throwable(HashCodeUtils.format(missingFileName, " does not exist in ", failedUploader.directory)));
                    return;
                case 11:
                    ViewGroup container = (ViewGroup) this.first;
                    View animatedView = (View) this.second;
                    androidx.fragment.app.c animationInfo = (androidx.fragment.app.c) this.third;
                    // endViewTransition lets the container finish removing a view whose exit
                    // animation has ended.
                    container.endViewTransition(animatedView);
                    animationInfo.c.a.c(animationInfo);
                    return;
                case 12:
                    androidx.fragment.app.i0 firstOperation = (androidx.fragment.app.i0) this.first;
                    androidx.fragment.app.i0 secondOperation = (androidx.fragment.app.i0) this.second;
                    androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g) this.third;
                    androidx.fragment.app.q firstFragment = firstOperation.c;
                    androidx.fragment.app.q secondFragment = secondOperation.c;
                    boolean isPop = transitionInfo.o;
                    TransitionCallback transitionCallback = TransitionCallbacks.DEFAULT;
                    if (isPop) {
                        secondFragment.getEnterTransitionCallback();
                        return;
                    } else {
                        firstFragment.getEnterTransitionCallback();
                        return;
                    }
                case 13:
                    ListenerDispatcher listenerDispatcher = (ListenerDispatcher) this.first;
                    DispatchCallback dispatchCallback = (DispatchCallback) this.second;
                    Exception exception = (Exception) this.third;
                    // Kinds 13 and 14 forward the dispatcher's keyword and field unchanged,
                    // together with an error or an event, to the callback.
                    dispatchCallback.onError(listenerDispatcher.keyword, listenerDispatcher.field, exception);
                    return;
                case 14:
                    ListenerDispatcher eventDispatcher = (ListenerDispatcher) this.first;
                    DispatchCallback eventCallback = (DispatchCallback) this.second;
                    ListenerEvent listenerEvent = (ListenerEvent) this.third;
                    eventCallback.onEvent(eventDispatcher.keyword, eventDispatcher.field, listenerEvent);
                    return;
                case 15:
                    OfflineStore offlineStore = (OfflineStore) this.first;
                    ApiClient apiClient = (ApiClient) this.second;
                    ThreadPoolExecutor fontExecutor = (ThreadPoolExecutor) this.third;
                    try {
                        // Looks up the font provider. A null holder is turned into a thrown
                        // exception so that it shares the failure path below.
                        FontHolder fontHolder = StateFactory.fetchFont(offlineStore.context);
                        if (fontHolder != null) {
                            FontLoader fontLoader = (FontLoader) fontHolder.loader;
                            // The executor is set under the loader's lock before load() is called,
                            // so loading runs on that executor.
                            synchronized (fontLoader.lock) {
                                fontLoader.executor = fontExecutor;
                            }
                            fontHolder.loader.load(new FontCallback(apiClient, fontExecutor));
                            return;
                        }
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    } catch (Throwable loadError) {
                        apiClient.onFailure(loadError);
                        fontExecutor.shutdown();
                        return;
                    }
                case 16:
                    IntentHandler intentHandler = (IntentHandler) this.first;
                    Intent intent = (Intent) this.second;
                    FutureCompleter completer = (FutureCompleter) this.third;
                    try {
                        intentHandler.handleIntent(intent);
                        return;
                    } finally {
                        completer.complete(null);
                    }
                case 17:
                    EventSupplier eventSupplier = (EventSupplier) this.first;
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.second;
                    Runnable runnable = (Runnable) this.third;
                    // The event supplier runs on the current thread, and the tracking is posted to
                    // the tracker's main handler as a kind 18 task that carries the optional
                    // follow-up runnable.
                    Event event = (Event) eventSupplier.invoke();
                    analyticsTracker.mainHandler.post(new TaskRunnable2(analyticsTracker, event, runnable, (byte) 18));
                    return;
                case 18:
                    AnalyticsTracker trackingTracker = (AnalyticsTracker) this.first;
                    Event trackedEvent = (Event) this.second;
                    Runnable afterTracking = (Runnable) this.third;
                    // The follow-up runs only after track() returns; a null follow-up is skipped.
                    trackingTracker.track(trackedEvent);
                    if (afterTracking != null) {
                        afterTracking.run();
                        return;
                    }
                    return;
                case 19:
                    PlanSessionHandler planSessionHandler = (PlanSessionHandler) this.first;
                    String planId = (String) this.second;
                    ObserverImpl observerImpl = (ObserverImpl) this.third;
                    IPlanManager planManager = (IPlanManager) planSessionHandler.planManager;
                    // The next plan is looked up only when the current exercise is the last
                    // session of its plan; otherwise nextPlanId is empty.
                    boolean isLastSessionOfPlan = planManager.isLastSessionOfPlan(((ExerciseStartModelHolder) planSessionHandler.holder).getStartModel().getExerciseModel().id);
                    String nextPlanId;
                    if (isLastSessionOfPlan) {
                        nextPlanId = planManager.getNextPlanId(planId);
                    } else {
                        nextPlanId = "";
                    }
                    nextPlanId.getClass();
                    // A next plan exists only for a non-empty id. For example, if the session is
                    // not the last one, the id is "" and both flags go out as false; if it is the
                    // last one and getNextPlanId returns "p2", both are true.
                    if (nextPlanId.length() <= 0) {
                        hasNextPlan = false;
                    } else {
                        hasNextPlan = true;
                    }
                    ((Handler) planSessionHandler.handler).post(new PlanCompletionRunnable(isLastSessionOfPlan, hasNextPlan, observerImpl, (byte) 0));
                    return;
                case 20:
                    ExerciseStartHandler exerciseStartHandler = (ExerciseStartHandler) this.first;
                    ExerciseStartModel exerciseStartModel = (ExerciseStartModel) this.second;
                    StartCallback startCallback = (StartCallback) this.third;
                    // The audio end timestamp is cleared by passing null, then a downloads task is
                    // posted to the session holder's main handler before the start callback is
                    // invoked.
                    AppUtils.setAudioEndTimeStamp(exerciseStartHandler.preferences, null);
                    SessionStateHolder sessionStateHolder = exerciseStartHandler.sessionHolder;
                    sessionStateHolder.mainHandler.post(new DownloadsPostRunnable(exerciseStartModel, sessionStateHolder, (byte) 13));
                    startCallback.invoke();
                    return;
                case 21:
                    ApplicationController applicationController = (ApplicationController) this.first;
                    String facebookUserId = (String) this.second;
                    String facebookToken = (String) this.third;
                    // The two middle arguments are passed as empty strings, and the current
                    // session token comes from the analytics sink.
                    IHttpRequest facebookLoginRequest = applicationController.application.getFacebookLoginRequest(facebookUserId, facebookToken, "", "", applicationController.analyticsSink.getSessionToken());
                    facebookLoginRequest.getClass();
                    applicationController.executeRequest(facebookLoginRequest);
                    return;
                case 22:
                    String storeKey = (String) this.second;
                    SharedPreferences preferences = (SharedPreferences) this.first;
                    String preferenceKey = (String) this.third;
                    GatekeeperStore gatekeeperStore = GatekeeperStore.INSTANCE;
                    JSONObject gatekeepers = GatekeeperStore.load();
                    // An empty gatekeeper result leaves the stored copy, the preference and the
                    // fetch time untouched. Only a non-empty one is cached in memory, saved as
                    // JSON under preferenceKey, and timestamped.
                    if (gatekeepers.length() != 0) {
                        GatekeeperStore.store(storeKey, gatekeepers);
                        preferences.edit().putString(preferenceKey, gatekeepers.toString()).apply();
                        GatekeeperStore.lastFetchTime = System.currentTimeMillis();
                    }
                    // finish() runs and the loading flag is cleared whether or not anything was
                    // stored, so a later load can start again.
                    GatekeeperStore.finish();
                    GatekeeperStore.loading.set(false);
                    return;
                case 23:
                    Context settingsContext = (Context) this.first;
                    String settingsKey = (String) this.second;
                    String appId = (String) this.third;
                    // ERROR is the fallback state, used when loading throws or when the app id has
                    // no gatekeeper entry at the end.
                    SettingsLoadState loadState = SettingsLoadState.ERROR;
                    SettingsLoader settingsLoader = SettingsLoader.INSTANCE;
                    settingsContext.getClass();
                    try {
                        SharedPreferences settingsPreferences = settingsContext.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0);
                        String cachedSettings = settingsPreferences.getString(settingsKey, null);
                        SettingsResult cachedResult = null;
                        // A cached settings string is parsed only if it is non-empty. Invalid JSON
                        // is ignored and leaves cachedResult null rather than failing the load.
                        if (!CoverFactory.isNullOrEmpty(cachedSettings)) {
                            if (cachedSettings == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            JSONObject cachedJson;
                            try {
                                cachedJson = new JSONObject(cachedSettings);
                            } catch (JSONException unused) {
                                AppLinkSettings appLinkSettings = AppLinkSettings.INSTANCE;
                                cachedJson = null;
                            }
                            if (cachedJson != null) {
                                cachedResult = SettingsLoader.parseSettings(appId, cachedJson);
                            }
                        }
                        // Default settings are built and parsed, and they overwrite the cached
                        // string under settingsKey whether or not a cache was found.
                        JSONObject defaultSettings = SettingsLoader.buildDefaultSettings();
                        SettingsLoader.parseSettings(appId, defaultSettings);
                        settingsPreferences.edit().putString(settingsKey, defaultSettings.toString()).apply();
                        if (cachedResult != null) {
                            String warning = cachedResult.warning;
                            // The warning from the cached settings is logged at most once per
                            // process, tracked by the static warningLogged flag, and only if it is
                            // non-empty.
                            if (!SettingsLoader.warningLogged && warning.length() > 0) {
                                SettingsLoader.warningLogged = true;
                                Log.w("ml3", warning);
                            }
                        }
                        JSONObject appGatekeepers = GatekeeperStore.load();
                        Context applicationContext = AppLinkSettings.getApplicationContext();
                        // Gatekeepers are saved under a key that embeds the app id; for app id
                        // "123" the key ends in ".123".
                        String gatekeepersKey = String.format("com.facebook.internal.APP_GATEKEEPERS.%s", Arrays.copyOf(new Object[]{appId}, 1));
                        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit();
                        editor.putString(gatekeepersKey, appGatekeepers.toString());
                        editor.apply();
                        GatekeeperStore.store(appId, appGatekeepers);
                        EventFlusher.flush();
                        // SUCCESS is recorded only if the gatekeeper map now holds an entry for
                        // appId.
                        SettingsLoader.loadState.set(SettingsLoader.gatekeeperMap.containsKey(appId) ? SettingsLoadState.SUCCESS : loadState);
                        settingsLoader.finish();
                        return;
                    } catch (Exception unused) {
                        SettingsLoader.loadState.set(loadState);
                        AppLinkSettings appLinkSettings2 = AppLinkSettings.INSTANCE;
                        settingsLoader.finish();
                        return;
                    }
                case 24:
                    GoogleDeviceIdentifiersFetcher.a((GoogleDeviceIdentifiersFetcher) this.first, (Application) this.second, (Function1) this.third);
                    return;
                case 25:
                    BitmapExportCallback bitmapExportCallback = (BitmapExportCallback) this.first;
                    // Exports the bitmap with the given options through the callback's exporter.
                    bitmapExportCallback.exporter.export((Bitmap) this.second, (ExportOptions) this.third);
                    return;
                case 26:
                    InAppMessageImmersiveBaseView.b((View) this.first, (InAppMessageImmersiveBaseView) this.second, (ViewParent) this.third);
                    return;
                case 27:
                    ProxyInstaller proxyInstaller = (ProxyInstaller) this.first;
                    ProxyRequest proxyRequest = (ProxyRequest) this.second;
                    Runnable onComplete = (Runnable) this.third;
                    // Installation is skipped for a class that is already listed in
                    // CrashReporter.reportedObjects.
                    if (!CrashReporter.reportedObjects.contains(ProxyInstaller.class)) {
                        try {
                            Class interfaceClass = proxyInstaller.interfaceClass;
                            // A dynamic proxy of the listener interface wraps the request and
                            // completion runnable. It is passed with the request token as the two
                            // arguments of the reflectively invoked method.
                            Object listenerProxy = Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass}, new ProxyHandler(proxyInstaller, proxyRequest, onComplete));
                            Class targetClass = proxyInstaller.targetClass;
                            Method method = proxyInstaller.method;
                            Object receiver = proxyInstaller.receiver();
                            Object[] arguments = new Object[2];
                            Object token = proxyRequest.token;
                            arguments[0] = token;
                            arguments[1] = listenerProxy;
                            ReflectionInvoker.invoke(targetClass, method, receiver, arguments);
                            return;
                        } catch (Throwable installError) {
                            CrashReporter.reportCrash(ProxyInstaller.class, installError);
                            return;
                        }
                    }
                    return;
                case 28:
                    PurchaseQueryInstaller purchaseQueryInstaller = (PurchaseQueryInstaller) this.first;
                    ProxyRequest queryRequest = (ProxyRequest) this.second;
                    QueryCallback queryCallback = (QueryCallback) this.third;
                    if (!CrashReporter.reportedObjects.contains(PurchaseQueryInstaller.class)) {
                        try {
                            Class listenerClass = purchaseQueryInstaller.interfaceClass;
                            Object queryParams = purchaseQueryInstaller.buildParams(queryRequest);
                            // When buildParams returns null, nothing is invoked; the callback
                            // instead gets a result with success false and empty values.
                            if (queryParams != null) {
                                // The proxy's handler receives the request and callback packed
                                // into an array, so it can reply to this exact query.
                                Object queryListenerProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new ProxyCallback(purchaseQueryInstaller, new Object[]{queryRequest, queryCallback}, (byte) 3));
                                Class queryTargetClass = purchaseQueryInstaller.targetClass;
                                Method queryMethod = purchaseQueryInstaller.method;
                                Object queryReceiver = purchaseQueryInstaller.receiver();
                                Object[] queryArguments = new Object[2];
                                queryArguments[0] = queryParams;
                                queryArguments[1] = queryListenerProxy;
                                ReflectionInvoker.invoke(queryTargetClass, queryMethod, queryReceiver, queryArguments);
                                return;
                            }
                            Log.w("co4", "Failed to build GPBL 8 query purchases parameters");
                            queryCallback.onResult(new QueryResult(queryRequest, false, EmptyValues.INSTANCE, EmptyValues.INSTANCE));
                            return;
                        } catch (Throwable queryError) {
                            CrashReporter.reportCrash(PurchaseQueryInstaller.class, queryError);
                            return;
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is there because the compiler needs it.
            // Its generic cast is unchecked, so the original throwable, checked or not, is
            // rethrown unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the tasks without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
