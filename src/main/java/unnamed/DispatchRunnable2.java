/*
 * Runs one of many unrelated actions, chosen by kind, on two untyped payloads that each case casts
 * to the pair it expects. Many cases route an operation result to a target's success subject or
 * error subject. A retriable failure may instead trigger a release or a bounded retry. Other cases
 * post follow-up work to a handler, swap a video surface, enqueue a prioritized request, or run a
 * runnable with guaranteed cleanup or error reporting. The caller must pair kind with payloads of
 * the matching types, or run throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;

import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.media3.common.VideoFrameProcessingException;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.FeedbackPreference;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager;
import com.dalnolix.geonosis.djinni_interfaces.IExtendTrialOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest;
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.SimpleOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult;
import com.dalnolix.geonosis.networking.NetworkingError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import kotlin.Unit;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Any value with no case of its own falls to the default branch, which runs a SafeRunnable
     * under an ErrorReporter.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, second, kind; each case documents which types it expects
     * in first and second.
     */
    public DispatchRunnable2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    SimpleOperationResult result = (SimpleOperationResult) this.first;
                    ViewModelBridge bridge = (ViewModelBridge) this.second;
                    // Success emits Unit; a retriable failure calls release instead of reporting;
                    // any other failure emits the error message.
                    if (result.wasSuccessful()) {
                        bridge.successSubject.onNext(Unit.INSTANCE);
                    } else if (result.shouldRetry()) {
                        bridge.release();
                    } else {
                        bridge.errorSubject.onNext(result.getErrorMessage());
                    }
                    return;
                }
            case 1:
                {
                    TaskQueue queue = (TaskQueue) this.first;
                    vxa workId = (vxa) this.second;
                    ArrayList list;
                    // The listener list is copied under the lock, so callbacks run without holding
                    // it and changes to the list do not disturb the loop.
                    synchronized (queue.lock) {
                        ArrayList tasks = queue.listeners;
                        list = new ArrayList<>(tasks);
                    }
                    for (u73 scheduler : (ArrayList<u73>) list) {
                        // Each listener in the snapshot is called with the work id and false.
                        scheduler.b(workId, false);
                    }
                    return;
                }
            case 2:
                {
                    ProgressOperationResult result = (ProgressOperationResult) this.first;
                    ProgressViewModel viewModel = (ProgressViewModel) this.second;
                    if (result.wasSuccessful()) {
                        viewModel.successSubject.onNext(result);
                    } else {
                        viewModel.errorSubject.onNext(result.getErrorMessage());
                    }
                    return;
                }
            case 3:
                ((ExportController) this.first).handle((ExportRequest) this.second);
                return;
            case 4:
                {
                    PrefetchTask task = (PrefetchTask) this.first;
                    CountDownLatch latch = (CountDownLatch) this.second;
                    // Any exception from building or enqueueing the request is swallowed, so the
                    // latch is still counted down and a waiting thread is never left blocked.
                    try {
                        IdentityRegistry registry = task.registry;
                        ck7 priority = ck7.HIGHEST;
                        // The request is raised to HIGHEST priority before it is enqueued.
                        Request request = ((Request) registry.request).withPriority(priority);
                        AppRuntime.getInstance().dispatcher.enqueue(request, 1);
                    } catch (Exception e) {}
                    latch.countDown();
                    return;
                }
            case 5:
                ((FontHolder) this.first).setTypeface((Typeface) this.second);
                return;
            case 6:
                ((ImageTarget) this.first).setBitmap((Bitmap) this.second);
                return;
            case 7:
                {
                    SessionProgressesOperationResult result = (SessionProgressesOperationResult) this.first;
                    EventDispatcher2 dispatcher = (EventDispatcher2) this.second;
                    if (result.wasSuccessful()) {
                        dispatcher.stateSubject.onNext(result);
                    } else {
                        dispatcher.errorSubject.onNext(result.getErrorMessage());
                    }
                    return;
                }
            case 8:
                {
                    SessionRatingsHost host = (SessionRatingsHost) this.first;
                    SubscriberWrapper subscriber = (SubscriberWrapper) this.second;
                    Divider separator = Divider.INSTANCE;
                    IUserPreferencesManager userPreferences = host.userPreferences;
                    IExerciseFeedbackManager feedbackManager = host.feedbackManager;
                    boolean exerciseFeedbackEnabled = userPreferences.getExerciseFeedbackEnabled();
                    StringResource resource = new StringResource(R.string.allow_session_ratings);
                    // The list always starts with the master toggle. The plan and single sections
                    // follow only when that toggle is on. For example, with the toggle on, two
                    // plan preferences and one single preference, the list holds 6 entries:
                    // toggle, divider, 2 plan items, divider, 1 single item.
                    ArrayList list = FragmentViewBindingKt.arrayListOf(new Setting[]{new SettingItem("exercise_feedback_enabled", resource, exerciseFeedbackEnabled)});
                    if (exerciseFeedbackEnabled) {
                        list.add(separator);
                        Iterable allPlanFeedbackPreferences = feedbackManager.getAllPlanFeedbackPreferences();
                        allPlanFeedbackPreferences.getClass();
                        int initialCapacity = hd1.n0(allPlanFeedbackPreferences, 10);
                        ArrayList list1 = new ArrayList<>(initialCapacity);
                        for (FeedbackPreference preference : (Iterable<FeedbackPreference>) allPlanFeedbackPreferences) {
                            String id = preference.getId();
                            id.getClass();
                            // The prefix keeps plan keys apart from single keys, so id abc gives
                            // plan_enabled_abc here and single_enabled_abc below. A null id throws
                            // at getClass.
                            String key = "plan_enabled_".concat(id);
                            // The display name must be non-null, or requireNonNull throws and no
                            // list is delivered.
                            LiteralText text = new LiteralText(Objects.requireNonNull(preference.getDisplayName()));
                            boolean enabled = preference.getEnabled();
                            list1.add(new SettingItem(key, text, enabled));
                        }
                        list.addAll(list1);
                        list.add(separator);
                        Iterable allSingleFeedbackPreferences = feedbackManager.getAllSingleFeedbackPreferences();
                        allSingleFeedbackPreferences.getClass();
                        int initialCapacity1 = hd1.n0(allSingleFeedbackPreferences, 10);
                        ArrayList list2 = new ArrayList<>(initialCapacity1);
                        for (FeedbackPreference preference : (Iterable<FeedbackPreference>) allSingleFeedbackPreferences) {
                            String id = preference.getId();
                            id.getClass();
                            String key = "single_enabled_".concat(id);
                            LiteralText text = new LiteralText(Objects.requireNonNull(preference.getDisplayName()));
                            boolean enabled = preference.getEnabled();
                            list2.add(new SettingItem(key, text, enabled));
                        }
                        list.addAll(list2);
                    }
                    // The finished list reaches the subscriber through a post on host.handler, so
                    // delivery happens on that handler's thread.
                    host.handler.post(new DeliveryRunnable(subscriber, list, (byte) 0));
                    return;
                }
            case 9:
                {
                    DropResult result = (DropResult) this.first;
                    SessionRatingsViewModel viewModel = (SessionRatingsViewModel) this.second;
                    // A failed result is ignored; only success triggers a new subscription.
                    if (result.success) {
                        viewModel.subscribe();
                    }
                    return;
                }
            case 10:
                {
                    SettingsItemFactory factory = (SettingsItemFactory) this.first;
                    SubscriberWrapper subscriber = (SubscriberWrapper) this.second;
                    String firstName = factory.userManager.getFirstName();
                    // The first name is read here and then passed on through a post to the
                    // factory's background handler.
                    factory.backgroundHandler.post(new NameUpdateTask(subscriber, firstName, (byte) 2));
                    return;
                }
            case 11:
                SignalCredentialStateController.$r8$lambda$KrTtx6vXoS47G4MDU3Ul3ZfTkJ4((zy1) this.first, (SignalResponse) this.second);
                return;
            case 12:
                {
                    IUserOperationResult result = (IUserOperationResult) this.first;
                    ApplicationController controller = (ApplicationController) this.second;
                    if (result.wasSuccessful()) {
                        // On success, the created flag from the result is emitted rather than the
                        // whole result.
                        controller.createdSubject.onNext(result.wasCreated());
                    } else {
                        controller.errorSubject.onNext(result.getErrorMessage());
                    }
                    return;
                }
            case 13:
                {
                    VideoErrorTask task = (VideoErrorTask) this.first;
                    VideoFrameProcessingException exception = (VideoFrameProcessingException) this.second;
                    ((ErrorTarget) task.target).listener.onError(exception);
                    return;
                }
            case 14:
                {
                    SingleProgressesOperationResult result = (SingleProgressesOperationResult) this.first;
                    SingleProgressViewModel viewModel = (SingleProgressViewModel) this.second;
                    if (result.wasSuccessful()) {
                        viewModel.successSubject.onNext(result);
                    } else {
                        viewModel.errorSubject.onNext(result.getErrorMessage());
                    }
                    return;
                }
            case 15:
                {
                    CoachSelector selector = (CoachSelector) this.first;
                    CoachId coachId = (CoachId) this.second;
                    selector.userPreferences.setPreferredCoachId(coachId);
                    return;
                }
            case 16:
                {
                    VideoSurfaceHolder holder = (VideoSurfaceHolder) this.first;
                    SurfaceTexture texture = (SurfaceTexture) this.second;
                    int generation = VideoSurfaceHolder.generation;
                    // Swap in the new surface, then release the previous texture and surface
                    SurfaceTexture oldTexture = holder.texture;
                    Surface oldSurface = holder.surface;
                    Surface surface = new Surface(texture);
                    // The new surface is stored and handed to every listener before the old
                    // texture and surface are released. This order keeps a listener from still
                    // holding a released surface.
                    holder.texture = texture;
                    holder.surface = surface;
                    // The listener list is a CopyOnWriteArrayList, so this loop works on a
                    // snapshot even if listeners are added or removed meanwhile.
                    for (ConnectionHolder connection : (CopyOnWriteArrayList<ConnectionHolder>) holder.listeners) {
                        connection.target.setVideoSurface(surface);
                    }
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 17:
                {
                    TokenProvider provider = (TokenProvider) this.first;
                    Token token = (Token) this.second;
                    ((TokenStore) provider.store).update(token, 3);
                    return;
                }
            case 18:
                {
                    Runnable runnable = (Runnable) this.first;
                    zw executor = (zw) this.second;
                    // executor.a is called whether or not the runnable throws; any exception then
                    // still propagates out of run.
                    try {
                        runnable.run();
                    } finally {
                        executor.a();
                    }
                    return;
                }
            case 19:
                {
                    ExportTask task = (ExportTask) this.first;
                    QueryArgsBuilder builder = (QueryArgsBuilder) this.second;
                    MultiRoleHandler handler = task.handler;
                    // The captions and the two names from the hub fill the writer, and a snapshot
                    // of the writer is then sent to the session's listeners.
                    CaptionTrackList captions = builder.build();
                    SessionHub hub = task.hub;
                    String storeName = (String) hub.first;
                    String holderName = (String) hub.second;
                    Payload payload = (Payload) handler.payload;
                    Writer writer = payload.writer;
                    CoverFactory.populate(writer, captions, storeName, holderName);
                    DataHolder holder = payload.holder;
                    Snapshot snapshot = writer.snapshot();
                    TransformerSession session = (TransformerSession) holder.session;
                    session.prepare();
                    session.listeners.send(-1, new Mapper(holder, snapshot));
                    // Stats are recorded only while the session is active, but pending is cleared
                    // in every case.
                    if (session.isActive()) {
                        ExporterStats stats = session.stats;
                        stats.getClass();
                        stats.record(snapshot);
                    }
                    session.pending = null;
                    return;
                }
            case 20:
                {
                    PerfApp app = (PerfApp) this.first;
                    PendingEvent event = (PendingEvent) this.second;
                    app.record(event.key, event.value);
                    return;
                }
            case 21:
                {
                    TrialExtender extender = (TrialExtender) this.first;
                    String token = (String) this.second;
                    // getClass fails fast if the application returned no request, before anything
                    // is sent.
                    IHttpRequest extendTrialRequest = extender.application.getExtendTrialRequest(token);
                    extendTrialRequest.getClass();
                    extender.sendRequest(extendTrialRequest);
                    return;
                }
            case 22:
                {
                    IExtendTrialOperationResult result = (IExtendTrialOperationResult) this.first;
                    TrialExtender extender = (TrialExtender) this.second;
                    if (result.wasSuccessful()) {
                        // The expiry value is multiplied by 1000 in long arithmetic, so 90 is
                        // published as 90000.
                        extender.expirySubject.onNext(result.getTrialExpiresAt() * 1000L);
                    } else {
                        DisposableSet errors = extender.errorSubject;
                        String errorMessage = result.getErrorMessage();
                        // The error message must be non-null; it is wrapped in a RequestError
                        // before it is emitted.
                        errors.onNext(new NetworkingError.RequestError(Objects.requireNonNull(errorMessage)));
                    }
                    return;
                }
            case 23:
                {
                    AppServiceBridge bridge = (AppServiceBridge) this.first;
                    String token = (String) this.second;
                    // Builds the update-user request from the token and sends it through the
                    // bridge; getClass rejects a null request.
                    IHttpRequest updateUserRequest = bridge.application.getUpdateUserRequest(token);
                    updateUserRequest.getClass();
                    bridge.sendRequest(updateUserRequest);
                    return;
                }
            case 24:
                {
                    IUserOperationResult result = (IUserOperationResult) this.first;
                    AppServiceBridge bridge = (AppServiceBridge) this.second;
                    if (result.wasSuccessful()) {
                        bridge.successSubject.onNext(result);
                    } else {
                        bridge.errorSubject.onNext(result.getErrorMessage());
                    }
                    return;
                }
            case 25:
                {
                    tm3 provider = (tm3) this.first;
                    List entries = (List) this.second;
                    ((FileStore) provider.a).save(provider.b, entries);
                    return;
                }
            case 26:
                {
                    SimpleOperationResult result = (SimpleOperationResult) this.first;
                    UserShowController controller = (UserShowController) this.second;
                    if (result.wasSuccessful()) {
                        controller.successSignal.onNext(Unit.INSTANCE);
                    } else if (result.shouldRetry()) {
                        controller.release();
                    } else {
                        controller.errorSignal.onNext(result.getErrorMessage());
                    }
                    return;
                }
            case 27:
                {
                    IUserOperationResult result = (IUserOperationResult) this.first;
                    UserShowRetry retry = (UserShowRetry) this.second;
                    if (result.wasSuccessful()) {
                        retry.successSubject.onNext(result);
                    } else {
                        // Retry the request up to three times before giving up
                        if (result.shouldRetry()) {
                            // retryCount values 0, 1 and 2 each repost the request and return,
                            // moving the count up to 3. The fourth retriable failure falls through
                            // to the reset below.
                            int count = retry.retryCount;
                            if (count < 3) {
                                retry.retryCount = count + 1;
                                Logger2.DEFAULT.e("Retrying user show request");
                                retry.backgroundHandler.post(new DispatchRunnable((byte) 24, retry));
                                return;
                            }
                        }
                        // Reached when the failure is not retriable or the retries are used up.
                        // Either way the count goes back to 0, so the next request gets a fresh
                        // set of three. Exhausted retries call release, and other failures emit
                        // the error.
                        if (result.shouldRetry()) {
                            retry.retryCount = 0;
                            retry.release();
                        } else {
                            retry.retryCount = 0;
                            retry.errorSubject.onNext(result.getErrorMessage());
                        }
                    }
                    return;
                }
            case 28:
                {
                    j1 task = (CancelableTask) this.first;
                    Future future = (ScheduledTask) this.second;
                    // The future is cancelled without interrupting a running task, and only when
                    // task.a holds an ActiveJob.
                    if (task.a instanceof ActiveJob) {
                        future.cancel(false);
                    }
                    return;
                }
            default:
                {
                    ErrorReporter reporter = (ErrorReporter) this.first;
                    SafeRunnable safeRunnable = (SafeRunnable) this.second;
                    // A null reporter fails here, before the runnable starts. After that,
                    // exceptions from the runnable go to reporter.report instead of propagating.
                    reporter.getClass();
                    try {
                        safeRunnable.run();
                    } catch (Exception e) {
                        reporter.report(e);
                    }
                    return;
                }
        }
    }
}
