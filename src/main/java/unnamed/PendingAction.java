/*
 * Packs a kind byte and three untyped slots into one Runnable, so a single class can carry many
 * different deferred jobs to an executor or handler. When the action runs, run() casts the slots
 * back according to kind and does that job. Some jobs chain into others: kind 15 builds maps and
 * posts a kind 14 action to a main handler, and kind 19 builds a summary and posts a kind 18
 * action. The jobs cover media session control, playback and export events, login responses,
 * reminder alarms, work completion, metric sending and future chaining. The slots must hold the
 * types their kind expects, since a mismatch only fails when run() casts them.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.exoplayer.video.VideoSink$VideoSinkException;
import androidx.media3.transformer.ExportException;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest;
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;
import com.dalnolix.geonosis.djinni_interfaces.ISkillManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.djinni_interfaces.UpdatedSkill;
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource;
import com.facebook.FacebookException;
import com.facebook.FacebookServiceException;
import com.google.firebase.perf.session.SessionManager;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.PurchasesOrchestrator$Companion$canMakePayments$2$1;
import com.revenuecat.purchases.common.offerings.OfferingsFactory;
import com.revenuecat.purchases.common.offerings.OfferingsManager;
import com.revenuecat.purchases.common.offerings.OfferingsResultData;
import com.revenuecat.purchases.interfaces.Callback;
import com.revenuecat.purchases.paywalls.PaywallAssetWarmer;
import com.revenuecat.purchases.paywalls.PaywallAssetWarming;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several deferred actions, selected by kind, on up to three captured values.
public final class PendingAction implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 each have their own case. Any other value falls
     * to the default branch, which treats the slots as a future, a task and its result.
     */
    public final byte kind;
    /**
     * The meaning of target, argument and extraArgument depends on kind. run() casts them back, so
     * a slot with the wrong type fails with ClassCastException when the action runs, not when it
     * is built.
     */
    public final Object target;
    public final Object argument;
    public final Object extraArgument;

    /**
     * Builds a kind 1 action, with the controller, the custom action name and its extras filling
     * the three slots.
     */
    public PendingAction(androidx.media3.session.d session, SessionControllerImpl controller, String action, Bundle args) {
        kind = 1;
        this.target = controller;
        argument = action;
        this.extraArgument = args;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Builds a login request from the two captured strings, two empty strings and
                    // the device id, then sends it through the same sender whose factory made it.
                    LoginRequestSender sender = (LoginRequestSender) target;
                    String login = (String) argument;
                    String password = (String) extraArgument;
                    IHttpRequest loginRequest = sender.requestFactory.getLoginRequest(login, password, "", "", sender.deviceInfo.getDeviceId());
                    sender.send(loginRequest);
                    return;
                }
            case 1:
                {
                    SessionControllerImpl controller = (SessionControllerImpl) target;
                    String action = (String) argument;
                    Bundle args = (Bundle) extraArgument;
                    // The controller is checked for its application thread before its connection
                    // is read.
                    controller.verifyApplicationThread();
                    ControllerConnection connection = controller.connection;
                    Object match = null;
                    // A disconnected controller counts as having no commands, so the loop finds
                    // nothing and only the static check below can let the command through.
                    Iterator iterator = (!connection.isConnected() ? CommandSet.EMPTY : connection.getAvailableCommands()).commands.iterate();
                    while (iterator.hasNext()) {
                        CustomCommand command = (CustomCommand) iterator.next();
                        // A command matches only when its code is 0 and its action string equals
                        // the captured one; the first match ends the search.
                        if (command.commandCode == 0 && command.customAction.equals(action)) {
                            match = command;
                            break;
                        }
                    }
                    // The command is sent when the controller advertises it or when the static
                    // check on the action name passes; otherwise nothing is sent.
                    if (match != null || androidx.media3.session.a.m(action)) {
                        ResultFuture future = controller.sendCustomCommand(new CustomCommand(action, args), args);
                        CustomCommandCallback callback = new CustomCommandCallback((byte) 0, action);
                        InlineExecutor executor = InlineExecutor.INSTANCE;
                        // The callback is wrapped with the future and registered as a listener run
                        // through InlineExecutor.INSTANCE once the future completes.
                        future.addListener(new FutureCallbackRunner(future, callback, (byte) 0), executor);
                    }
                    return;
                }
            case 2:
                {
                    QueueUpdateListener listener = (QueueUpdateListener) target;
                    ListBuilder queueBuilder = (ListBuilder) argument;
                    PeriodId readingPeriod = (PeriodId) extraArgument;
                    PlaybackAnalytics analytics = listener.analytics;
                    // Freezes the built queue into the tracker. A non-empty queue makes its first
                    // entry the playing period and stores the captured period beside it. An empty
                    // queue leaves both as they were.
                    BuiltList queue = queueBuilder.build();
                    StateHolder tracker = analytics.queueTracker;
                    PlayerHandle player = analytics.player;
                    tracker.queue = FrozenList.copyOf(queue);
                    if (!queue.isEmpty()) {
                        tracker.playingPeriod = (PeriodId) queue.get(0);
                        tracker.readingPeriodOrHandler = readingPeriod;
                    }
                    // The current period is derived only when none is set yet, from the player,
                    // the new queue and the playing period, so an existing value survives later
                    // queue updates.
                    if (tracker.currentPeriod == null) {
                        tracker.currentPeriod = StateHolder.findCurrentPeriod(player, (FrozenList) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.period);
                    }
                    // Timelines are refreshed last so they see the queue and periods just stored.
                    tracker.updateTimelines(player.getCurrentTimeline());
                    return;
                }
            case 3:
                {
                    SessionImpl session = (SessionImpl) target;
                    AtomicBoolean released = (AtomicBoolean) argument;
                    CountDownLatch latch = (CountDownLatch) extraArgument;
                    // Detaches the player listener first, so the wrapped player stops calling back
                    // into a session that is being released.
                    PlayerListener playerListener = session.playerListener;
                    if (playerListener != null) {
                        session.playerWrapper.removeListener(playerListener);
                    }
                    // compareAndSet lets the two stubs be released exactly once even if several
                    // release actions run; later runs go straight to the latch.
                    if (released.compareAndSet(false, true)) {
                        session.sessionStub.release();
                        session.legacyStub.release();
                    }
                    // The latch is counted down on every path, so a thread waiting on it is
                    // released even when the stubs were already released earlier.
                    latch.countDown();
                    return;
                }
            case 4:
                {
                    MediaButtonHandler handler = (MediaButtonHandler) target;
                    ControllerDetails controller = (ControllerDetails) argument;
                    KeyEvent keyEvent = (KeyEvent) extraArgument;
                    SessionImpl session = (SessionImpl) handler.session;
                    // A media button event from the notification controller is handled directly
                    // with both flags false. For any other controller, a session task with code 1
                    // is queued for that controller's remote user instead.
                    if (session.isNotificationController(controller)) {
                        session.handleMediaButtonEvent(keyEvent, false, false);
                    } else {
                        SessionStub stub = session.sessionStub;
                        RemoteUser remoteUser = controller.remoteUser;
                        stub.queueSessionTask(1, new StubTask(stub, (byte) 0), remoteUser, true);
                    }
                    // Clears the handler's pending event after either path, so nothing is left
                    // waiting once this action has run.
                    handler.pendingEvent = null;
                    return;
                }
            case 5:
                {
                    SessionImpl session = (SessionImpl) target;
                    PendingPlayerUpdate update = (PendingPlayerUpdate) extraArgument;
                    // Updates arriving after release are dropped; otherwise the thread is checked
                    // before the update is applied to the wrapped player.
                    if (!session.isReleased()) {
                        session.verifyApplicationThread();
                        PlayerWrapperUtils.apply(session.playerWrapper, update);
                    }
                    return;
                }
            case 6:
                {
                    ForwardingEventListener listener = (ForwardingEventListener) target;
                    // Cases 6 to 8 share one shape. The pair holds an Integer as its first element
                    // and a PeriodId as its second, and both are unpacked and forwarded with the
                    // event payload to the owner's analytics target.
                    Pair ids = (Pair) argument;
                    LoadEventData data = (LoadEventData) extraArgument;
                    ((PlaybackAnalytics) listener.owner.eventTarget).onLoadEvent((Integer) ids.first, (PeriodId) ids.second, data);
                    return;
                }
            case 7:
                {
                    ForwardingEventListener listener = (ForwardingEventListener) target;
                    Pair ids = (Pair) argument;
                    Exception error = (Exception) extraArgument;
                    ((PlaybackAnalytics) listener.owner.eventTarget).onSessionError((Integer) ids.first, (PeriodId) ids.second, error);
                    return;
                }
            case 8:
                {
                    ForwardingEventListener listener = (ForwardingEventListener) target;
                    Pair ids = (Pair) argument;
                    MediaLoadInfo info = (MediaLoadInfo) extraArgument;
                    ((PlaybackAnalytics) listener.owner.eventTarget).onMediaLoadInfo((Integer) ids.first, (PeriodId) ids.second, info);
                    return;
                }
            case 9:
                {
                    NativeLoginHandler handler = (NativeLoginHandler) target;
                    LoginRequest request = (LoginRequest) argument;
                    Bundle values = (Bundle) extraArgument;
                    // The response is processed before login is completed; if either step throws,
                    // the login ends through handleResultError instead.
                    try {
                        handler.processResponse(request, values);
                        handler.completeLogin(request, values);
                    } catch (FacebookServiceException e) {
                        RequestErrorInfo error = e.requestError;
                        handler.handleResultError(request, error.errorType, error.getErrorMessage(), String.valueOf(error.errorCode));
                    } catch (FacebookException e) {
                        // Any other exception of the general type passes only its message, with
                        // null type and null code.
                        handler.handleResultError(request, null, e.getMessage(), null);
                    }
                    return;
                }
            case 10:
                {
                    Set types = (Set) target;
                    // The reminder types and the settings list are walked in step. The setting at
                    // position index belongs to the index-th type in the set's iteration order, so
                    // the list needs at least one entry per type, in that same order.
                    ReminderAlarmScheduler scheduler = (ReminderAlarmScheduler) ((ReminderSettingsUpdater) argument).alarmScheduler;
                    ArrayList settings = (ArrayList) extraArgument;
                    int index = 0;
                    for (Object element : types) {
                        ReminderType type = (ReminderType) element;
                        // Each setting pairs an enabled flag with a time of day in seconds.
                        // Disabled types have their alarm cancelled instead of scheduled.
                        if ((Boolean) ((ValuePair) settings.get(index)).first) {
                            int secondsOfDay = ((Number) ((ValuePair) settings.get(index)).second).intValue();
                            AlarmManager alarmManager = (AlarmManager) scheduler.alarms.alarmManager;
                            PendingIntent intent = scheduler.pendingIntentFor(type);
                            CalendarSource calendarSource = scheduler.calendarSource;
                            // Splits seconds of day into hour and minute and drops any leftover
                            // seconds: 27000 gives hour 7 and minute 30, and 27059 gives the same.
                            int hour = secondsOfDay / 3600;
                            int minute = secondsOfDay % 3600 / 60;
                            Calendar calendar = (Calendar) ((ValueProvider) calendarSource.calendarProvider).get();
                            long now = ((DataHolder) calendarSource.clock).currentTimeMillis();
                            // Starts from the clock's current time and overwrites only the time of
                            // day, so the date stays today's.
                            calendar.setTimeInMillis(now);
                            calendar.set(Calendar.HOUR_OF_DAY, hour);
                            calendar.set(Calendar.MINUTE, minute);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            // Today's time has already passed, so fire tomorrow
                            if (now > calendar.getTimeInMillis()) {
                                // Only a strictly later now moves the alarm to the next day, so a
                                // trigger exactly at now stays today. Adding one DATE also rolls
                                // over month and year ends.
                                calendar.add(Calendar.DATE, 1);
                            }
                            long timeInMillis = calendar.getTimeInMillis();
                            // Cancelling first replaces any earlier alarm for the same intent
                            // instead of leaving a second one scheduled.
                            alarmManager.cancel(intent);
                            DebugLog.logger.log("[ALARM_DEBUG] setAlarm 0 " + timeInMillis + " " + intent);
                            // RTC_WAKEUP with setAndAllowWhileIdle uses wall-clock time, wakes the
                            // device and may fire while the device is idle.
                            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, intent);
                        } else {
                            PendingIntent intent = scheduler.pendingIntentFor(type);
                            ((AlarmManager) scheduler.alarms.alarmManager).cancel(intent);
                        }
                        index++;
                    }
                    // Legacy reminder types are always cancelled after the loop, whatever the
                    // settings say, so none of their alarms stay scheduled.
                    for (ReminderType type : (Set<ReminderType>) ReminderCatalog.legacyReminders.keySet()) {
                        PendingIntent intent = scheduler.pendingIntentFor(type);
                        ((AlarmManager) scheduler.alarms.alarmManager).cancel(intent);
                    }
                    return;
                }
            case 11:
                // Cases 11 to 13, 21 and 22 only cast their three slots and hand them to static
                // methods of library classes, doing no other work here.
                OfferingsFactory.d((Map) target, (List) argument, (OfferingsResultHandler) extraArgument);
                return;
            case 12:
                OfferingsManager.p((OfferingsResultData) target, (OfferingsManager) argument, (Offering) extraArgument);
                return;
            case 13:
                PaywallAssetWarming.d((PaywallAssetWarming) target, (PaywallAssetWarmer) argument, (Collection) extraArgument);
                return;
            case 14:
                {
                    ValueConsumer consumer = (ValueConsumer) target;
                    // Runs on the handler that case 15 posts to, delivering the two maps built
                    // there together as one ValuePair.
                    LinkedHashMap durations = (LinkedHashMap) argument;
                    LinkedHashMap coaches = (LinkedHashMap) extraArgument;
                    consumer.accept(new ValuePair(durations, coaches));
                    return;
                }
            case 15:
                {
                    Iterable sessions = (ArrayList) target;
                    SessionOptionsLoader loader = (SessionOptionsLoader) argument;
                    ValueConsumer consumer = (ValueConsumer) extraArgument;
                    // Both maps are keyed by session id in list order. Their initial capacity
                    // comes from the list size but never drops below 16, so a computed capacity of
                    // 4 becomes 16.
                    int durationsCapacity = MapHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(sessions, 10));
                    Map durations = new LinkedHashMap<>(durationsCapacity < 16 ? 16 : durationsCapacity);
                    for (Session session : (Iterable<Session>) sessions) {
                        // Duplicate session ids keep only the last value. Every lookup runs on the
                        // current thread before anything is posted.
                        durations.put(session.getSessionId(), loader.durationsManager.getExerciseDurationIndex(session.getSessionId()));
                    }
                    int coachesCapacity = MapHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(sessions, 10));
                    Map coaches = new LinkedHashMap<>(coachesCapacity >= 16 ? coachesCapacity : 16);
                    for (Session session : (Iterable<Session>) sessions) {
                        coaches.put(session.getSessionId(), loader.coachManager.getPreferredCoachId(session.getSessionId()));
                    }
                    // The result goes back as a kind 14 action on the loader's main handler, so
                    // the consumer receives both maps in one call.
                    loader.mainHandler.post(new PendingAction(consumer, durations, coaches, (byte) 14));
                    return;
                }
            case 16:
                {
                    StateHolder holder = (StateHolder) target;
                    PlayedExercisesCallback callback = (PlayedExercisesCallback) argument;
                    WeakReference reference = (WeakReference) extraArgument;
                    // The played-exercise count is read on this thread. Only its delivery is
                    // posted, as a kind 3 ProgressAction carrying the callback and the weak
                    // reference.
                    int playedExercises = ((IProgressManager) holder.progressManager).getPlayedExercises();
                    ((Handler) holder.readingPeriodOrHandler).post(new ProgressAction(holder, playedExercises, callback, reference, (byte) 3));
                    return;
                }
            case 17:
                {
                    VideoSinkHandler handler = (VideoSinkHandler) target;
                    VideoSinkListener listener = (VideoSinkListener) argument;
                    VideoFrameProcessingException exception = (VideoFrameProcessingException) extraArgument;
                    VideoFormat format = handler.inputFormat;
                    // The processing failure is wrapped together with the handler's current input
                    // format before the listener sees it.
                    listener.onError(new VideoSink$VideoSinkException(exception, format));
                    return;
                }
            case 18:
                {
                    ProgressSummaryItem summary = (ProgressSummaryItem) target;
                    ArrayList skillItems = (ArrayList) argument;
                    ValueConsumer consumer = (ValueConsumer) extraArgument;
                    // The summary always comes first. A null skill list adds a single no-skills
                    // item, while any non-null list, even an empty one, adds the header followed
                    // by its items.
                    ArrayList items = ListHelpers.mutableListOf(new SummaryItem[]{summary});
                    if (skillItems == null) {
                        items.add(NoSkillsItem.INSTANCE);
                    } else {
                        items.add(SkillsHeaderItem.INSTANCE);
                        items.addAll(skillItems);
                    }
                    consumer.accept(items);
                    return;
                }
            case 19:
                {
                    SummaryLoader loader = (SummaryLoader) target;
                    Iterable updatedSkills = (ArrayList) argument;
                    ValueConsumer consumer = (ValueConsumer) extraArgument;
                    // Reads the summary text from the progress manager and the current exercise
                    // model on this thread before building the summary item.
                    String timeTrained = ((IProgressManager) loader.progressManager).getTimeTrained();
                    String currentStreakString = ((IProgressManager) loader.progressManager).getCurrentStreakString();
                    ExerciseProvider exerciseProvider = (ExerciseProvider) loader.exerciseProvider;
                    String title = exerciseProvider.current().getExerciseModel().title;
                    String subtitle = exerciseProvider.current().getExerciseModel().subtitle;
                    ProgressSummaryItem summary = new ProgressSummaryItem(title, subtitle, timeTrained, currentStreakString);
                    ArrayList skillItems = null;
                    // A null input stays null, so case 18 shows the no-skills item. Otherwise each
                    // updated skill becomes a row with previous and current level and progress
                    // percentage, its skill looked up by the current skill id. The result is then
                    // posted as a kind 18 action on the main handler.
                    if (updatedSkills != null) {
                        skillItems = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(updatedSkills, 10));
                        for (UpdatedSkill updatedSkill : (Iterable<UpdatedSkill>) updatedSkills) {
                            Skill skill = ((ISkillManager) loader.skillManager).getSkill(updatedSkill.getCurrent().getSkillId());
                            int previousLevel = updatedSkill.getPrevious().getLevel();
                            int currentLevel = updatedSkill.getCurrent().getLevel();
                            int previousProgress = SkillProgress.percentOf(updatedSkill.getPrevious());
                            int currentProgress = SkillProgress.percentOf(updatedSkill.getCurrent());
                            skillItems.add(new SkillProgressItem(skill, previousLevel, currentLevel, previousProgress, currentProgress));
                        }
                    }
                    ((Handler) loader.mainHandler).post(new PendingAction(summary, skillItems, consumer, (byte) 18));
                    return;
                }
            case 20:
                {
                    WorkProcessor processor = (WorkProcessor) target;
                    FutureHolder holder = (FutureHolder) argument;
                    WorkerRunner runner = (WorkerRunner) extraArgument;
                    // Defaults to true, so a future that fails or is interrupted reports the work
                    // as needing rescheduling.
                    boolean reschedule = true;
                    try {
                        reschedule = (Boolean) holder.future.get();
                    } catch (InterruptedException | ExecutionException e) {
                        // Without a result the work stays marked for rescheduling
                    }
                    WorkId workId;
                    ArrayList listeners;
                    synchronized (processor.lock) {
                        workId = WorkIds.idOf(runner.workSpec);
                        String workSpecId = workId.workSpecId;
                        // The runner is removed only if it is still the one registered for this
                        // id, so a different runner registered for the same work stays in place.
                        if (processor.getRunner(workSpecId) == runner) {
                            processor.removeRunner(workSpecId);
                        }
                        WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                        // Listeners are copied under the lock and called after it is released.
                        // Each listener therefore runs without the lock held, and changes to the
                        // list during notification do not affect this loop.
                        listeners = new ArrayList<>(processor.listeners);
                    }
                    for (WorkExecutionListener listener : (ArrayList<WorkExecutionListener>) listeners) {
                        listener.onExecuted(workId, reschedule);
                    }
                    return;
                }
            case 21:
                PurchasesOrchestrator$Companion$canMakePayments$2$1.b((PaymentsAvailability) target, (AtomicBoolean) argument,
                        (Callback) extraArgument);
                return;
            case 22:
                SessionManager.b((SessionManager) target, (Context) argument, (PerformanceSession) extraArgument);
                return;
            case 23:
                {
                    PushNotificationSettingsLoader loader = (PushNotificationSettingsLoader) target;
                    SettingsPushNotificationsSource source = (SettingsPushNotificationsSource) argument;
                    ValueConsumer consumer = (ValueConsumer) extraArgument;
                    // The source type picks the schedule list: a full source gets the full list
                    // and a limited source the limited list. Any other source ends through
                    // noWhenBranchMatched, and nothing is posted.
                    Map titles = PushNotificationSettingsLoader.TITLE_RES_IDS;
                    IUserPreferencesManager preferences = loader.preferences;
                    boolean fullSource = source instanceof FullSettingsSource;
                    Iterable scheduleTypes;
                    if (fullSource) {
                        scheduleTypes = PushNotificationSettingsLoader.FULL_SCHEDULE_TYPES;
                    } else {
                        if (!(source instanceof LimitedSettingsSource)) {
                            KotlinFailures.noWhenBranchMatched();
                            return;
                        }
                        scheduleTypes = PushNotificationSettingsLoader.LIMITED_SCHEDULE_TYPES;
                    }
                    ArrayList timeRows = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(scheduleTypes, 10));
                    for (Object element : scheduleTypes) {
                        ReminderType type = (ReminderType) element;
                        String time;
                        // Enabled reminders show their formatted time, using the 24-hour setting;
                        // disabled ones show the disabled string.
                        if (preferences.isReminderEnabled(type)) {
                            time = ReminderTimeText.format(preferences, type, (Boolean) loader.use24HourClock.get());
                        } else {
                            time = loader.resources.getString(R.string.disabled);
                        }
                        String name = type.name();
                        Integer titleRes = (Integer) titles.get(type);
                        // A type missing from the title map stops the whole build through
                        // unexpected, so no rows reach the consumer.
                        if (titleRes == null) {
                            unnamed.Preconditions.unexpected("Unrecognized reminder type ", type);
                            return;
                        }
                        int titleResId = titleRes;
                        timeRows.add(new ReminderTimeRow(name, titleResId, time));
                    }
                    ArrayList toggleTypes = new ArrayList<>();
                    for (Object element : PushNotificationSettingsLoader.TOGGLE_TYPES) {
                        ReminderType type = (ReminderType) element;
                        boolean shown;
                        // A full source shows every toggle type; a limited source shows only those
                        // also in the limited toggle set.
                        if (fullSource) {
                            shown = true;
                        } else {
                            if (!(source instanceof LimitedSettingsSource)) {
                                KotlinFailures.noWhenBranchMatched();
                                return;
                            }
                            shown = PushNotificationSettingsLoader.LIMITED_TOGGLE_TYPES.contains(type);
                        }
                        if (shown) {
                            toggleTypes.add(element);
                        }
                    }
                    ArrayList toggleRows = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(toggleTypes, 10));
                    for (ReminderType type : (ArrayList<ReminderType>) toggleTypes) {
                        Integer titleRes = (Integer) titles.get(type);
                        if (titleRes == null) {
                            unnamed.Preconditions.unexpected("Unrecognized reminder type ", type);
                            return;
                        }
                        int titleResId = titleRes;
                        boolean reminderEnabled = loader.preferences.isReminderEnabled(type);
                        String name = type.name();
                        ResourceText title = new ResourceText(titleResId);
                        toggleRows.add(new ReminderToggleRow(name, title, reminderEnabled));
                    }
                    // Time rows come before toggle rows, and the combined list is posted to the
                    // main handler for the consumer.
                    ArrayList rows = CollectionHelpers.plus(timeRows, toggleRows);
                    loader.mainHandler.post(new PostedResult(consumer, rows, (byte) 1));
                    return;
                }
            case 24:
                {
                    ExportErrorReporter reporter = (ExportErrorReporter) target;
                    ListBuilder inputsBuilder = (ListBuilder) argument;
                    ExportException exception = (ExportException) extraArgument;
                    ListenerHolder listenerHolder = reporter.listenerHolder;
                    // Records the processed inputs and both encoder names on the result builder,
                    // then stores the exception, so the result passed to the dispatcher carries
                    // all of them.
                    BuiltList processedInputs = inputsBuilder.build();
                    EncoderNames encoderNames = reporter.encoderNames;
                    String audioEncoder = (String) encoderNames.audioEncoder;
                    String videoEncoder = (String) encoderNames.videoEncoder;
                    TransformerState state = (TransformerState) listenerHolder.owner;
                    ExportResultBuilder resultBuilder = state.resultBuilder;
                    ExportResults.addProcessedInputs(resultBuilder, processedInputs, audioEncoder, videoEncoder);
                    DataHolder dispatcher = state.dispatcher;
                    resultBuilder.exportException = exception;
                    dispatcher.notifyError(resultBuilder.build(), exception);
                    return;
                }
            case 25:
                {
                    MetricTransport transport = (MetricTransport) target;
                    GaugeMetricData metric = (GaugeMetricData) argument;
                    AppProcessState processState = (AppProcessState) extraArgument;
                    MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();
                    // Cases 25 to 27 differ only in the metric setter. copyOnWrite gives the
                    // builder its own instance before one metric field is set, and the builder is
                    // then sent together with the process state.
                    builder.copyOnWrite();
                    ((MetricEnvelope) builder.instance).setGauge(metric);
                    transport.send(builder, processState);
                    return;
                }
            case 26:
                {
                    MetricTransport transport = (MetricTransport) target;
                    TraceMetricData metric = (TraceMetricData) argument;
                    AppProcessState processState = (AppProcessState) extraArgument;
                    MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();
                    builder.copyOnWrite();
                    ((MetricEnvelope) builder.instance).setTrace(metric);
                    transport.send(builder, processState);
                    return;
                }
            case 27:
                {
                    MetricTransport transport = (MetricTransport) target;
                    NetworkMetricData metric = (NetworkMetricData) argument;
                    AppProcessState processState = (AppProcessState) extraArgument;
                    MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();
                    builder.copyOnWrite();
                    ((MetricEnvelope) builder.instance).setNetwork(metric);
                    transport.send(builder, processState);
                    return;
                }
            case 28:
                {
                    ResultFuture input = (ResultFuture) target;
                    BaseFuture output = (SettableResultFuture) argument;
                    TransformFunction function = (TransformFunction) extraArgument;
                    Object value;
                    try {
                        // Reads the finished input. A cancellation cancels the output without
                        // interrupting. An ExecutionException passes on its cause, or the
                        // exception itself when there is no cause. Other runtime failures and
                        // errors pass on unchanged.
                        value = FutureHelpers.getDone(input);
                    } catch (CancellationException e) {
                        output.cancel(false);
                        return;
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        output.setException(cause != null ? cause : e);
                        return;
                    } catch (RuntimeException | Error e) {
                        output.setException(e);
                        return;
                    }
                    try {
                        // A throw from the transform function also completes the output
                        // exceptionally instead of escaping run().
                        output.set(function.apply(value));
                    } catch (Throwable e) {
                        output.setException(e);
                    }
                    return;
                }
            default:
                {
                    // Any kind without its own case lands here. The task runs and its result
                    // completes the future unless the future is already cancelled, and any throw
                    // becomes the future's exception.
                    BaseFuture future = (SettableResultFuture) target;
                    Task task = (Task) argument;
                    TaskResult result = (TaskResult) extraArgument;
                    try {
                        // Skip the task once the future has been cancelled
                        if (!(future.value instanceof CancelledMarker)) {
                            task.run();
                            future.complete(result);
                        }
                    } catch (Throwable e) {
                        future.setException(e);
                    }
                    return;
                }
        }
    }

    /**
     * General constructor. kind comes last, and the three slots must match the types its case in
     * run() casts them to.
     */
    public PendingAction(Object target, Object argument, Object extraArgument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extraArgument = extraArgument;
    }
}
