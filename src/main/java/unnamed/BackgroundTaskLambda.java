/*
 * Packs nine unrelated coroutine bodies into one suspend lambda, chosen by the variant byte 0 to
 * 8. A caller builds an instance with its captured values, and invoke then calls create to copy
 * those captures into a fresh instance and runs invokeSuspend on it once with Unit. Variants 0, 1
 * and 7 keep the coroutine scope handed to create in target, while the others carry their owning
 * object there. Variants 0, 2 and 6 turn download progress into coach or screen state, 3 deletes
 * an event file, 4 performs an HTTP call, 5 loads font typefaces, 7 updates a download cache and 8
 * builds a hint view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class BackgroundTaskLambda extends SuspendLambda implements Function2 {
    /**
     * Selects which body create and invokeSuspend run; create passes the same value to the copy,
     * so a task keeps its variant.
     */
    public final byte variant;

    /**
     * Holds the coroutine scope for variants 0, 1 and 7 and the owning object for the rest; it is
     * not final because create assigns it after constructing those three variants.
     */
    public Object target;
    public final Object response;
    public final Object capability;
    public final Object url;

    /**
     * Stores the state in response and the view model in target, which is where variants 2 and 6
     * read them in invokeSuspend.
     */
    public BackgroundTaskLambda(DownloadState state, ViewModel viewModel, Object argument, CoachId coachId, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.response = state;
        this.target = viewModel;
        this.capability = argument;
        this.url = coachId;
    }

    /**
     * Leaves target null; create assigns it right after construction for variants 0, 1 and 7,
     * which read it as their coroutine scope.
     */
    public BackgroundTaskLambda(Object first, Object second, Object third, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.response = first;
        this.capability = second;
        this.url = third;
    }

    /**
     * Stores the owning object in target, where variants 3, 4, 5 and 8 read it in invokeSuspend.
     */
    public BackgroundTaskLambda(Object owner, Object first, Object second, Object third, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = owner;
        this.response = first;
        this.capability = second;
        this.url = third;
    }

    /**
     * Builds the instance that actually runs. Each case casts the captures to the types its
     * invokeSuspend branch expects, so a capture of the wrong type fails here with
     * ClassCastException. The value argument is the coroutine scope passed by invoke, and only
     * variants 0, 1 and 7 keep it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte variant = this.variant;
        Object url = this.url;
        Object capability = this.capability;
        Object response = this.response;
        switch (variant) {
            case 0:
                {
                    BackgroundTaskLambda task = new BackgroundTaskLambda((DownloadState) response, (DaldaZoViewModel) capability, (CoachId) url, continuation, (byte) 0);
                    task.target = value;
                    return task;
                }
            case 1:
                {
                    BackgroundTaskLambda task = new BackgroundTaskLambda((StreamCollector) response, (StateStream) capability, (EventStream) url, continuation, (byte) 1);
                    task.target = value;
                    return task;
                }
            case 2:
                return new BackgroundTaskLambda((DownloadState) response, (SingleDownloadViewModel) this.target, (Single) capability, (CoachId) url, continuation, (byte) 2);
            case 3:
                return new BackgroundTaskLambda((EventFileTask) this.target, (String) response, (ArrayList) capability, (ArrayList) url, continuation, (byte) 3);
            case 4:
                return new BackgroundTaskLambda((CacheHolder) this.target, (AnalyticsManager) response, (NetworkRequest2) capability, (Function3) url, continuation, (byte) 4);
            case 5:
                return new BackgroundTaskLambda((Composition) this.target, (Context) response, (String) capability, (String) url, continuation, (byte) 5);
            case 6:
                return new BackgroundTaskLambda((DownloadState) response, (CoachSessionViewModel) this.target, (Integer) capability, (CoachId) url, continuation, (byte) 6);
            case 7:
                {
                    BackgroundTaskLambda task = new BackgroundTaskLambda((DownloadCache) response, (String) capability, (String) url, continuation, (byte) 7);
                    task.target = value;
                    return task;
                }
            // Variant 8 and any unlisted variant value land here and rebuild a hint-view task.
            default:
                return new BackgroundTaskLambda((View) this.target, (IconEntry) response, (List) capability, (LogSink) url, continuation, (byte) 8);
        }
    }

    /**
     * Runs the body once on a fresh copy made by create, resuming it with Unit. Variants 4 and 8
     * return what invokeSuspend produced; every other variant returns Unit whatever its body
     * yields.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (variant) {
            case 0:
                {
                    ((BackgroundTaskLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((BackgroundTaskLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((BackgroundTaskLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((BackgroundTaskLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            // The HTTP branch passes its callback's result back to the caller.
            case 4:
                return ((BackgroundTaskLambda) create(coroutineScope, cont)).invokeSuspend(unit);
            case 5:
                {
                    ((BackgroundTaskLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((BackgroundTaskLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ((BackgroundTaskLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((BackgroundTaskLambda) create(coroutineScope, cont)).invokeSuspend(unit);
        }
    }

    /**
     * Each branch first rethrows any failure carried in result, then acts on its captures. The
     * three download branches map progress p in 0..1 to a whole percent by ceil(p * 100), so 0.423
     * becomes 43 and 1.0 stays 100.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        DownloadFailedState downloadFailedState = DownloadFailedState.INSTANCE;
        DownloadPendingState downloadPendingState = DownloadPendingState.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object response = this.response;
        Object url = this.url;
        Object capability = this.capability;
        switch (variant) {
            case 0:
                {
                    CoachId coachId = (CoachId) url;
                    DaldaZoViewModel viewModel = (DaldaZoViewModel) capability;
                    LinkedHashMap pendingDownloads = viewModel.pendingDownloads;
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    ResultUtils.throwIfFailure(result);
                    DownloadState state = (DownloadState) response;
                    // Progress is published only while the coach still has a non-null pending
                    // entry, so progress arriving after finish or failure is dropped.
                    if (state instanceof InProgressState) {
                        if (pendingDownloads.get(coachId) != null) {
                            viewModel.setCoachState(coachId, new InProgress((int) (float) Math.ceil(((InProgressState) state).progress * 100.0F)));
                        }
                    } else if (Intrinsics.areEqual(state, DownloadSignal.FINISHED)) {
                        // Storing null rather than removing the key is enough to make the progress
                        // check above skip this coach from now on.
                        pendingDownloads.put(coachId, null);
                        viewModel.setCoachState(coachId, downloadPendingState);
                        // This is a reference comparison, so only the exact selected CoachId
                        // instance triggers onSelectedCoachReady.
                        if (viewModel.selectedCoach == coachId) {
                            viewModel.onSelectedCoachReady();
                        }
                        // Cancels the scope this task runs in once the download has reached a
                        // terminal state.
                        AppScope.cancel(coroutineScope);
                    } else if (state instanceof DownloadError) {
                        pendingDownloads.put(coachId, null);
                        viewModel.downloadFailures.onNext(coachId);
                        AppScope.cancel(coroutineScope);
                    } else if (!Intrinsics.areEqual(state, DownloadSignal.IDLE)) {
                        Preconditions.throwNoWhenBranchMatched();
                        unit = null;
                    }
                    return unit;
                }
            case 1:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    ResultUtils.throwIfFailure(result);
                    StreamCollector collector = (StreamCollector) response;
                    // Both collectors start UNDISPATCHED, so each runs in the calling thread up to
                    // its first suspension before launch returns. One takes the state stream and
                    // the other the event stream.
                    StartupTaskCoroutine startupTask = new StartupTaskCoroutine(collector, (StateStream) capability, null, (byte) 0);
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    CoroutineHelpers.launch(coroutineScope, null, startMode, startupTask, 1);
                    CoroutineHelpers.launch(coroutineScope, null, startMode, new LaunchedTask(collector, (EventStream) url, null, (byte) 28), 1);
                    return unit;
                }
            case 2:
                {
                    SingleDownloadViewModel viewModel = (SingleDownloadViewModel) this.target;
                    ParcelableMutableState screenState = viewModel.screenState;
                    ResultUtils.throwIfFailure(result);
                    DownloadState state = (DownloadState) response;
                    // Every update replaces the whole screen state with a new object instead of
                    // mutating the current one.
                    if (state instanceof InProgressState) {
                        DownloadScreenState current = (DownloadScreenState) screenState.getValue();
                        InProgress inProgress = new InProgress((int) (float) Math.ceil(((InProgressState) state).progress * 100.0F));
                        current.getClass();
                        screenState.setValue(new DownloadScreenState(inProgress));
                    } else if (Intrinsics.areEqual(state, DownloadSignal.FINISHED)) {
                        MultiTypeHolder modelFactory = viewModel.modelFactory;
                        Single single = (Single) capability;
                        CoachId coachId = (CoachId) url;
                        coachId.getClass();
                        // Builds the start model with index 0 before switching the screen to the
                        // pending state, then hands the model to a separate task in the view-model
                        // scope.
                        ExerciseStartModel model = modelFactory.createSingleModel(single, 0, coachId);
                        ((DownloadScreenState) screenState.getValue()).getClass();
                        screenState.setValue(new DownloadScreenState(downloadPendingState));
                        CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(viewModel), null, null, new LaunchedTask(viewModel, model, null, (byte) 29), 3);
                    } else if (state instanceof DownloadError) {
                        ((DownloadScreenState) screenState.getValue()).getClass();
                        screenState.setValue(new DownloadScreenState(downloadFailedState));
                    } else if (!Intrinsics.areEqual(state, DownloadSignal.IDLE)) {
                        Preconditions.throwNoWhenBranchMatched();
                        unit = null;
                    }
                    return unit;
                }
            case 3:
                {
                    String fileName = (String) response;
                    ResultUtils.throwIfFailure(result);
                    EventFileTask fileTask = (EventFileTask) this.target;
                    LogSink logger = fileTask.logger;
                    // Logging is optional, and the file is deleted even with no logger. Only the
                    // last two pieces of the name, split at '-', are printed.
                    if (logger != null) {
                        logger.log("--> remove file: " + CollectionsKt.takeLast(2, BooleanParser.split(fileName, new String[]{"-"}, 0, 6)) + ", dropped events: "
                                + ((ArrayList) capability).size() + ", retry events: " + ((ArrayList) url).size());
                    }
                    EventStorage storage = fileTask.storage;
                    storage.getClass();
                    // The file is removed after the log line, which reports the sizes of the
                    // dropped and retry event lists captured by the task.
                    storage.files.delete(fileName);
                    return unit;
                }
            case 4:
                {
                    ResultUtils.throwIfFailure(result);
                    CacheHolder cacheHolder = (CacheHolder) this.target;
                    NetworkRequest2 networkRequest = (NetworkRequest2) capability;
                    // The request runs synchronously through the Firebase Performance wrapper
                    // around OkHttp's execute, so this coroutine blocks its thread until the
                    // response arrives.
                    HttpRequest httpRequest = AnalyticsManager.buildRequest(networkRequest);
                    cacheHolder.getClass();
                    HttpResponse httpResponse = FirebasePerfOkHttpClient.execute(new ScheduledJob(cacheHolder, httpRequest));
                    Function3 triFunction = (Function3) url;
                    Object callbackResult;
                    // The response is closed on both paths. When a step throws, closeFinally gets
                    // the response and the exception before the exception is rethrown; on success,
                    // close runs after the callback.
                    try {
                        HttpResponseBody body = httpResponse.body;
                        body.getClass();
                        String bodyText = body.readString();
                        int code = httpResponse.code;
                        boolean successful = httpResponse.successful;
                        AnalyticsManager.logResponse(code, networkRequest.endpoint, bodyText, successful);
                        // The callback receives the success flag, the body text and the status
                        // code, in that order, and its result becomes the task's result.
                        callbackResult = triFunction.invoke(successful, bodyText, new Integer(code));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ReminderRepository.closeFinally(httpResponse, th);
                        }
                    }
                    httpResponse.close();
                    return callbackResult;
                }
            case 5:
                ResultUtils.throwIfFailure(result);
                // Loads each font of the composition independently. A font whose asset cannot be
                // opened is skipped and keeps its previous typeface.
                for (FontEntry fontEntry : (Collection<FontEntry>) ((Composition) this.target).fonts.values()) {
                    Context context = (Context) response;
                    fontEntry.getClass();
                    String family = fontEntry.family;
                    String folder = (String) capability;
                    String extension = (String) url;
                    String style = fontEntry.style;
                    // The asset path is built from the folder, the family and the extension, in
                    // that order.
                    String path = ExceptionFactory.concat(folder, family, extension);
                    Typeface typeface;
                    try {
                        typeface = Typeface.createFromAsset(context.getAssets(), path);
                    } catch (Exception e) {
                        WarningLogger.INSTANCE.getClass();
                        continue;
                    }
                    try {
                        typeface.getClass();
                        style.getClass();
                        boolean italic = BooleanParser.contains(style, "Italic", false);
                        boolean bold = BooleanParser.contains(style, "Bold", false);
                        // Maps the style name to Android's Typeface style constants: both words
                        // give BOLD_ITALIC (3), Italic alone gives ITALIC (2), Bold alone gives
                        // BOLD (1) and neither gives NORMAL (0). For example, "Bold Italic" gives
                        // 3.
                        int i = italic ? bold ? 3 : 2 : bold ? 1 : 0;
                        // Derives a styled typeface only when the loaded asset's style differs, so
                        // an asset that already has the wanted style keeps its own face.
                        if (typeface.getStyle() != i) {
                            typeface = Typeface.create(typeface, i);
                        }
                        fontEntry.typeface = typeface;
                    } catch (Exception e) {
                        WarningLogger.INSTANCE.getClass();
                    }
                }
                return unit;
            case 6:
                {
                    CoachSessionViewModel viewModel = (CoachSessionViewModel) this.target;
                    ge5 downloadState = viewModel.downloadState;
                    ResultUtils.throwIfFailure(result);
                    DownloadState state = (DownloadState) response;
                    if (state instanceof InProgressState) {
                        downloadState.j(new InProgress((int) (float) Math.ceil(((InProgressState) state).progress * 100.0F)));
                    } else if (Intrinsics.areEqual(state, DownloadSignal.FINISHED)) {
                        // On finish the job reference is cleared before the start model, built
                        // from the captured index and coach, is emitted to exercise starts.
                        viewModel.downloadJob = null;
                        downloadState.j(downloadPendingState);
                        int intValue = (Integer) capability;
                        CoachId coachId = (CoachId) url;
                        ExerciseStartModel model = viewModel.modelFactory.createSingleModel(viewModel.getSingle(), intValue, coachId);
                        viewModel.exerciseStarts.onNext(model);
                    } else if (!Intrinsics.areEqual(state, DownloadSignal.IDLE)) {
                        // IDLE is ignored; an error clears the job and shows the failed state, and
                        // any other state throws.
                        if (state instanceof DownloadError) {
                            viewModel.downloadJob = null;
                            downloadState.j(downloadFailedState);
                        } else {
                            Preconditions.throwNoWhenBranchMatched();
                            unit = null;
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    ResultUtils.throwIfFailure(result);
                    DownloadCache downloadCache = (DownloadCache) response;
                    // ConcurrentHashMap.compute recomputes the entry for key atomically from the
                    // captured value, and only then is the follow-up cache task launched in this
                    // task's scope.
                    ConcurrentHashMap entries = downloadCache.entries;
                    String key = (String) capability;
                    String value = (String) url;
                    ActionLambda actionLambda = new ActionLambda(value, (byte) 6);
                    entries.compute(key, new ComputeAdapter(actionLambda, (byte) 1));
                    CoroutineHelpers.launch(coroutineScope, null, null, new CoroutineTask(downloadCache, null, (byte) 28), 3);
                    return unit;
                }
            default:
                ResultUtils.throwIfFailure(result);
                // Unlike the other branches, this one returns the built hint view as the task's
                // result, and invoke passes it on.
                return HintViewFactory.create((View) this.target, (IconEntry) response, (List) capability, (LogSink) url);
        }
    }
}
