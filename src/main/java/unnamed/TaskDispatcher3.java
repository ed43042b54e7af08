/*
 * A single class implements many listener and function interfaces, and the kind byte chosen at
 * construction decides what type the one value field holds. RxJava accept and apply, plus
 * toString, branch on kind to navigate screens, repost view-model data or signal connection
 * errors. Every other method ignores kind and casts value directly, so calling one that does not
 * match the constructed value throws ClassCastException. The fling methods share a FlingCalculator
 * built from screen density, the latch callbacks count down a CountDownLatch, and toProto turns a
 * performance Trace tree into a TraceRecord.
 */
package unnamed;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment;
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment;
import com.dalnolix.geonosis.features.skills.skillInfo.SkillInfoDialogFragment;
import com.dalnolix.geonosis.helpers.GoogleAccount;
import com.dalnolix.geonosis.networking.updaters.ProgressUpdater$ProgressConnectionException;
import com.dalnolix.geonosis.networking.updaters.SingleProgressesUpdater$ProgressConnectionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.metrics.Trace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import kotlin.coroutines.CoroutineContext;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlinx.coroutines.CoroutineStart;
import logging.Logger;

public final class TaskDispatcher3 implements Consumer, Function, DecaySpec, AnimationProvider, TaskCompleteListener, ResultListener, TaskContinuation, StatusListener, NotifyListener {
    /**
     * Chooses the branch in accept, apply and toString; each constructor fixes kind together with
     * the value type stored.
     */
    public final byte kind;
    /**
     * The object's type depends on kind: for example, kind 28 holds a CountDownLatch, kind 19 a
     * FlingCalculator, kind 25 a SpringSampler and kind 26 a WeakReference.
     */
    public final Object value;

    public TaskDispatcher3(TrackedOwner owner) {
        this.kind = 26;
        // The getClass calls in this class act as null checks, since a null receiver throws
        // NullPointerException.
        owner.getClass();
        // Holds the owner only weakly, so this object does not keep it reachable.
        this.value = new WeakReference<>(owner);
    }

    public TaskDispatcher3(final SharedPreferences sharedPreferences) {
        this.kind = 13;
        sharedPreferences.getClass();
        this.value = sharedPreferences;
    }

    /**
     * Launch is requested with CoroutineStart.LAZY, so the job is stored without starting the
     * block.
     */
    public TaskDispatcher3(final IoScope ioScope, final CoroutineContext coroutineElement, final SuspendBlock block) {
        this.kind = 20;
        this.value = CoroutineLauncher.launch(ioScope, coroutineElement, CoroutineStart.LAZY, block);
    }

    /**
     * Kind 19 fling physics: shared friction plus a density-scaled coefficient. For example,
     * density 2.0 gives 2 × 386.0878 × 160 × 0.84 ≈ 103,780.
     */
    public TaskDispatcher3(final Key key) {
        this.kind = 19;
        final float friction = FlingConstants.friction;
        final FlingCalculator calculator = new FlingCalculator(0);
        calculator.friction = friction;
        // gravity in inches/s^2, times pixels per inch (160 per density unit) and a tuning factor
        calculator.physicalCoefficient = key.getDensity() * 386.0878F * 160.0F * 0.84F;
        this.value = calculator;
    }

    /**
     * Kind 28 gets a CountDownLatch with count 1 for the latch callbacks; any other kind passed
     * here gets an empty LinkedHashSet.
     */
    public TaskDispatcher3(final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 28: {
                this.value = new CountDownLatch(1);
                return;
            }
            default: {
                this.value = new LinkedHashSet<>();
                return;
            }
        }
    }

    /**
     * The caller must pair kind with a value of the type that kind's methods cast to.
     */
    public TaskDispatcher3(final byte kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 25 holds a SpringSampler built from the two floats.
     */
    public TaskDispatcher3(final float n, final float n2) {
        this.kind = 25;
        this.value = new SpringSampler(n, n2);
    }
    
    /**
     * Forwards the suspension cause to the held ConnectionHandler; onConnected forwards without
     * the bundle.
     */
    @Override
    public final void onConnectionSuspended(final int cause) {
        ((ConnectionHandler)this.value).onConnectionSuspended(cause);
    }
    
    @Override
    public final void accept(final Object o) {
        // Only kinds 4, 5, 6, 11, 12, 14, 15, 18 and 23 have their own branches. Any other kind
        // expects a VoidValue item and a RefreshTarget value.
        switch (this.kind) {
            case 4: {
                final ValuePair pair = (ValuePair)o;
                pair.getClass();
                // Kind 4 navigates from the held fragment with the emitted plan and session
                // combined into one PlanSessionSelection.
                final PlanSelectSessionFragment fragment = (PlanSelectSessionFragment)this.value;
                final Plan plan = (Plan)pair.first;
                final Session session = (Session)pair.second;
                final PropertyRef[] properties = PlanSelectSessionFragment.delegatedProperties;
                final NavigationHandle navigation = FragmentNavigation.find(fragment);
                final PlanSessionSelection selection = new PlanSessionSelection(plan, session);
                navigation.navigate(new SelectSessionDirection(selection));
                return;
            }
            case 5: {
                final ValuePair pair = (ValuePair)o;
                pair.getClass();
                final Map durationIndexes = (Map)pair.first;
                final Map coachIndexes = (Map)pair.second;
                // Kind 5 rebuilds the current session list, copying each item with the duration
                // index and coach looked up by its session id, then posts the new list.
                final PlanSessionsViewModel viewModel = (PlanSessionsViewModel)this.value;
                final Object current = viewModel.getSessionItems().currentValue();
                current.getClass();
                final Iterable items = (Iterable)current;
                final ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(items, 10));
                for (final SessionItem item : (Iterable<SessionItem>)items) {
                    final Session session = item.session;
                    final Integer durationIndex = (Integer)durationIndexes.get(session.getSessionId());
                    // A session id missing from either map goes to Preconditions.fail and returns,
                    // so the partly built list is never posted.
                    if (durationIndex == null) {
                        unnamed.Preconditions.fail("\"Duration indexes map should contain session id ", session.getSessionId());
                        return;
                    }
                    final int intValue = durationIndex;
                    final CoachId coachId = (CoachId)coachIndexes.get(session.getSessionId());
                    if (coachId == null) {
                        unnamed.Preconditions.fail("\"Coach indexes map should contain session id ", session.getSessionId());
                        return;
                    }
                    list.add(SessionItem.copy(item, intValue, coachId, null, 103));
                }
                viewModel.sessionItemsData.post(list);
                return;
            }
            case 6: {
                ((VoidValue)o).getClass();
                // Kind 6 navigates onward from the held ZenreMexReportFragment, reusing the start
                // model and result from its navigation arguments.
                final ZenreMexReportFragment fragment = (ZenreMexReportFragment)this.value;
                final PropertyRef[] properties = ZenreMexReportFragment.delegatedProperties;
                final NavigationHandle navigation = FragmentNavigation.find(fragment);
                final ExerciseStartModel startModel = fragment.navArgs().exerciseStartModel;
                final ExerciseResult result = fragment.navArgs().exerciseResult;
                navigation.navigate(new ReportDirection(startModel, result));
                return;
            }
            case 11: {
                ((VoidValue)o).getClass();
                // Kind 11 dismisses the fragment's dialog; a null dialog is skipped.
                final Dialog dialog = ((AlvoLorFragment)this.value).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 12: {
                // Kind 12 posts a non-null list to the ratings view model.
                final List list = (List)o;
                list.getClass();
                ((SessionRatingsViewModel)this.value).ratings.post(list);
                return;
            }
            case 14: {
                // Kind 14 pushes a non-null account into the sign-in model's subject.
                final GoogleAccount account = (GoogleAccount)o;
                account.getClass();
                ((AccountSignInModel)this.value).accountSubject.onNext(account);
                return;
            }
            case 15: {
                ((VoidValue)o).getClass();
                // Kind 15 logs, then navigates to the loading dialog with an empty argument
                // bundle.
                final SignupWithEmailFragment fragment = (SignupWithEmailFragment)this.value;
                final PropertyRef[] properties = SignupWithEmailFragment.delegatedProperties;
                Logger.tree.info("Navigating to loading dialog from signup with email");
                fragment.findNavigation()
                        .navigateTo(R.id.action_signupWithEmailFragment_to_loadingDialogFragment,
                        BundleFactory.bundleOf(Arrays.copyOf(new ValuePair[0], 0)), null);
                return;
            }
            case 18: {
                ((VoidValue)o).getClass();
                // Kind 18 pops the back stack from the held dialog fragment.
                FragmentNavigation.find((SkillInfoDialogFragment)this.value).popBackStack();
                return;
            }
            case 23: {
                // On success, kind 23 posts a host action and sends a SuccessEvent with the
                // outcome's string value. On failure it emits on failureSubject and sends a
                // FailureEvent. Any other Outcome subtype reaches Checks.unreachable.
                final Outcome outcome = (Outcome)o;
                final OutcomeHandler handler = (OutcomeHandler)this.value;
                final EventChannel events = handler.events;
                outcome.getClass();
                if (outcome instanceof SuccessOutcome) {
                    final ViewHost host = handler.host;
                    host.poster.post(new HostAction(host, (byte)0));
                    events.send(new SuccessEvent((String)((SuccessOutcome)outcome).value));
                }
                else if (outcome instanceof FailureOutcome) {
                    handler.failureSubject.onNext(VoidValue.INSTANCE);
                    events.send(new FailureEvent());
                }
                else {
                    Checks.unreachable();
                }
                return;
            }
            // Reloads the held RefreshTarget's controller.
            default: {
                ((VoidValue)o).getClass();
                ((RefreshTarget)this.value).controller.reload();
                return;
            }
        }
    }
    
    @Override
    public final Object apply(final Object o) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so apply needs
        // no throws clause.
        try {
            final VoidValue unit = VoidValue.INSTANCE;
            switch (this.kind) {
                // Kinds 8 and 16 first emit on their connection-error subject, then always throw,
                // so they never return a value.
                case 8: {
                    ((VoidValue)o).getClass();
                    ((ProgressUpdateTask)this.value).connectionErrors.onNext(unit);
                    throw new ProgressUpdater$ProgressConnectionException();
                }
                case 16: {
                    ((VoidValue)o).getClass();
                    ((ProgressSyncer)this.value).connectionErrors.onNext(unit);
                    throw new SingleProgressesUpdater$ProgressConnectionException();
                }
                default: {
                    // Other kinds wrap the item in a one-element array and pass it to the chain's
                    // combiner. A null result throws NullPointerException with the given message.
                    final Object zipped = ((MultiTypeHandler)((ChainedSubscription)this.value).combiner).apply(new Object[] { o });
                    Objects.requireNonNull(zipped, "The zipper returned a null value");
                    return zipped;
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final float velocityThreshold() {
        return 0.0f;
    }
    
    /**
     * onCanceled, onFailure and onSuccess each count the kind 28 latch down once, so a waiting
     * thread is released on any outcome.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch)this.value).countDown();
    }
    
    /**
     * Position along the fling. Elapsed milliseconds divided by the fling duration give progress,
     * which selects a FlingSpline distance coefficient. That coefficient is scaled by the total
     * distance and signed like the fling's initial velocity, then added to the start value.
     */
    @Override
    public final float valueAtNanos(final float initialValue, final float initialVelocity, final long playTimeNanos) {
        final long playTimeMillis = playTimeNanos / 1000000L;
        final FlingInfo info = ((FlingCalculator)this.value).flingInfo(initialVelocity);
        final long duration = info.duration;
        float progress;
        // Integer division first truncates nanoseconds to whole milliseconds. For example, 50 ms
        // into a 200 ms fling gives progress 0.25, and a non-positive duration counts as finished,
        // with progress 1.
        if (duration > 0L) {
            progress = (float)playTimeMillis / duration;
        }
        else {
            progress = 1.0f;
        }
        final float distance = info.distance;
        return Math.signum(info.initialVelocity) * distance * FlingSpline.compute(progress).distanceCoefficient + initialValue;
    }
    
    @Override
    public final void onConnected(final Bundle bundle) {
        ((ConnectionHandler)this.value).onConnected();
    }

    @Override
    public final long durationNanos(final float initialVelocity) {
        // Computes exp(deceleration / constant) × 1000, truncates it to whole milliseconds and
        // multiplies by 1,000,000. For example, a result of 0.25 gives 250 ms, or 250,000,000 ns.
        return 1000000L * (long)(Math.exp(((FlingCalculator)this.value).splineDeceleration(initialVelocity) / 1.3582017421722412) * 1000.0);
    }
    
    /**
     * FixedOffset targets pass through unchanged; other targets are wrapped with the negated
     * current offset, so offset 12 yields a wrapper with -12.
     */
    public final Offsettable withNegatedOffset(final Offsettable target) {
        if (target instanceof FixedOffset) {
            return target;
        }
        return new OffsetWrapper(-((OffsetSource)this.value).offset(), target);
    }
    
    /**
     * Ignores the index and returns the same held SpringSampler every time.
     */
    @Override
    public final TimedFloatSampler get(final int n) {
        return (SpringSampler)this.value;
    }

    /**
     * Fills a TraceRecord from the held Trace. It sets name, start time and duration, adds one
     * counter per counter entry and one nested record per subtrace, then copies the attributes and
     * the non-null session entries.
     */
    public final TraceRecord toProto() {
        final TraceRecordBuilder builder = TraceRecord.newBuilder();
        builder.setName(((Trace)this.value).d);
        builder.setStartTime(((Trace)this.value).k.a);
        final Trace timedTrace = (Trace)this.value;
        builder.setDuration(timedTrace.k.c(timedTrace.l));
        for (final CounterEntry counter : (Collection<CounterEntry>)((Trace)this.value).e.values()) {
            builder.putCounter(counter.count.get(), counter.name);
        }
        final ArrayList subtraces = ((Trace)this.value).h;
        if (!subtraces.isEmpty()) {
            for (final Trace subtrace : (ArrayList<Trace>)subtraces) {
                // Each subtrace is wrapped in a new kind 22 dispatcher and converted recursively,
                // so the record nests like the trace tree.
                builder.addSubtrace(new TaskDispatcher3((byte)22, subtrace).toProto());
            }
        }
        final Map<String, String> attributes = ((Trace)this.value).getAttributes();
        // copyOnWrite comes before each direct change to builder.instance, so the builder edits
        // its own message copy.
        builder.copyOnWrite();
        ((TraceRecord)builder.instance).mutableAttributes().putAll(attributes);
        final Trace trace = (Trace)this.value;
        final List list;
        // The session list is copied under its lock and nulls are dropped, so later conversion
        // works on a stable snapshot.
        synchronized (trace.g) {
            final ArrayList<SessionEntry> entries = new ArrayList<>();
            for (final SessionEntry entry : (List<SessionEntry>)trace.g) {
                if (entry != null) {
                    entries.add(entry);
                }
            }
            list = Collections.unmodifiableList(entries);
        }
        final SessionRecord[] records = SessionEntry.toRecords(list);
        // Sessions are added only when toRecords returns an array.
        if (records != null) {
            final List<SessionRecord> asList = Arrays.asList(records);
            builder.copyOnWrite();
            ((TraceRecord)builder.instance).addAllSessions(asList);
        }
        return (TraceRecord)builder.build();
    }
    
    /**
     * Marks a flush as requested. Pending items are flushed; with none, the dispatcher's
     * completion, which must be non-null, is completed at once.
     */
    public final void flushPending() {
        final BatchDispatcher dispatcher = (BatchDispatcher)this.value;
        dispatcher.flushRequested = true;
        if (!dispatcher.pending.isEmpty()) {
            dispatcher.flush();
            return;
        }
        final Completion completion = dispatcher.completion;
        completion.getClass();
        completion.complete();
    }
    
    /**
     * Final fling position: exp(constant × deceleration) × friction × physical coefficient, signed
     * like the velocity and added to the start value. A velocity of zero has signum 0, so it
     * returns the start value.
     */
    @Override
    public final float targetValue(final float initialValue, final float initialVelocity) {
        final FlingCalculator calculator = (FlingCalculator)this.value;
        final double deceleration = calculator.splineDeceleration(initialVelocity);
        final double scale = calculator.friction * calculator.physicalCoefficient;
        final float distance = (float)(Math.exp(1.7362676463664735 * deceleration) * scale);
        return Math.signum(initialVelocity) * distance + initialValue;
    }
    
    /**
     * The spline velocity coefficient times distance over duration gives a per-millisecond rate.
     * Multiplying by 1000 makes it per second, and it is signed like the fling's initial velocity.
     */
    @Override
    public final float velocityAtNanos(final long playTimeNanos, final float initialVelocity) {
        final long playTimeMillis = playTimeNanos / 1000000L;
        final FlingInfo info = ((FlingCalculator)this.value).flingInfo(initialVelocity);
        final long duration = info.duration;
        float progress;
        if (duration > 0L) {
            progress = (float)playTimeMillis / duration;
        }
        else {
            progress = 1.0f;
        }
        final float velocityCoefficient = FlingSpline.compute(progress).velocityCoefficient;
        return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / duration * 1000.0f;
    }
    
    /**
     * Copies output-switcher flags from the task's bundle into the controller. If a router and
     * settings exist, it builds router parameters, installs them on the global router state, adds
     * or removes the transfer provider to match, and logs and records the enabled features.
     */
    @Override
    public final void onComplete(final Task task) {
        final OutputSwitcherController controller = (OutputSwitcherController)this.value;
        final boolean mediaTransfer = controller.mediaTransferEnabled;
        final CastLogger logger = OutputSwitcherController.logger;
        // Only when task.o() is true is each flag replaced, and only if the bundle is non-null and
        // has that key; otherwise the controller keeps its earlier values.
        if (task.o()) {
            final Bundle bundle = (Bundle)task.k();
            if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                logger.debug("The module-to-client output switcher flag value is %b", controller.outputSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED"));
            }
            if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                logger.debug("The module-to-client show system output switcher on cast icon click flag value is %b", controller.systemSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK"));
            }
        }
        final boolean outputSwitcherFlag = controller.outputSwitcherFlag;
        final boolean systemSwitcherFlag = controller.systemSwitcherFlag;
        // Without a router, or with null settings, processing stops here, after the flags above
        // were stored.
        if (controller.router != null) {
            final CastSettings settings = controller.settings;
            if (settings == null) {
                return;
            }
            final boolean transferToLocal = settings.transferToLocalEnabled;
            boolean inAppSwitcher;
            // Each switch needs both the module flag and the matching setting; for example, flag
            // true with setting false gives false.
            if (systemSwitcherFlag && settings.systemSwitcherOnIconClick) {
                inAppSwitcher = true;
            }
            else {
                inAppSwitcher = false;
            }
            boolean sessionTransfer;
            if (outputSwitcherFlag && settings.outputSwitcherEnabled) {
                sessionTransfer = true;
            }
            else {
                sessionTransfer = false;
            }
            final RouterParamsBuilder builder = new RouterParamsBuilder();
            // Below API level 30, outputSwitcherEnabled is false and the other three fields are
            // not set.
            final boolean atLeastR = Build.VERSION.SDK_INT >= 30;
            builder.outputSwitcherEnabled = atLeastR;
            if (atLeastR) {
                builder.outputSwitcherEnabled = sessionTransfer;
            }
            if (atLeastR) {
                builder.transferToLocalEnabled = transferToLocal;
            }
            if (atLeastR) {
                builder.systemSwitcherOnClick = inAppSwitcher;
            }
            final boolean receiverEnabled = settings.receiverEnabled;
            if (atLeastR) {
                builder.receiverEnabled = receiverEnabled;
            }
            final RouterParams params = new RouterParams(builder);
            MediaRouterAccess.checkMainThread();
            final TransitionState state = MediaRouterAccess.global();
            final RouterParams previous = state.routerParams;
            final CallbackHandler callbacks = state.callbackHandler;
            // The new parameters are stored before isTransferEnabled is asked, so that check sees
            // them; previous is kept to detect a change in transferToLocal.
            state.routerParams = params;
            final boolean transferEnabled = state.isTransferEnabled();
            final RouteProvider provider = state.transferProvider;
            if (transferEnabled) {
                // The transfer provider is created and registered only when transfer is enabled
                // and none exists yet.
                if (provider == null) {
                    state.addProvider(state.transferProvider = new TransferProvider(state.context, new ProviderCallback((byte)17, state)), true);
                    state.updateDiscovery();
                }
                final TransferProvider transferProvider = state.transferProvider;
                final boolean receiver = transferProvider.receiverEnabled = params.receiverEnabled;
                transferProvider.refresh();
                final SwitcherState switcher = state.switcherState;
                switcher.enabled = receiver;
                ((Handler)switcher.handler).post((UpdateRunnable)switcher.updateTask);
                // A missing previous value counts as false. The discovery request is refreshed
                // only when transferToLocal changed, and updatePending keeps a second message from
                // being queued while one is outstanding.
                if ((previous != null && previous.transferToLocal) != params.transferToLocal) {
                    final RouteProvider current = state.transferProvider;
                    current.discoveryRequest = state.discoveryRequest;
                    if (!current.updatePending) {
                        current.updatePending = true;
                        current.handler.sendEmptyMessage(2);
                    }
                }
            }
            else if (provider != null) {
                // With transfer off, an existing provider is unregistered and its record removed.
                // The field is then cleared before the switcher update is posted.
                final ProviderRecord record = state.findRecord(provider);
                if (record != null) {
                    MediaRouterAccess.checkMainThread();
                    provider.callback = null;
                    provider.setRequest(null);
                    state.detachRecord(record, null);
                    callbacks.post(514, record);
                    state.providerRecords.remove(record);
                }
                state.transferProvider = null;
                final SwitcherState switcher = state.switcherState;
                ((Handler)switcher.handler).post((UpdateRunnable)switcher.updateTask);
            }
            // The new parameters are posted to the router callbacks whether transfer is on or off.
            callbacks.post(769, params);
            final Object[] args = { mediaTransfer, sessionTransfer, transferToLocal, inAppSwitcher };
            Log.i(logger.tag, logger.format("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", args));
            final SwitcherSession session = controller.session;
            if (session != null) {
                // The session is active only when media transfer and session transfer are both on.
                session.active = (mediaTransfer && sessionTransfer);
            }
            if (mediaTransfer && sessionTransfer) {
                FeatureLog.record(CastFeature.CAST_OUTPUT_SWITCHER_ENABLED);
            }
            if (transferToLocal) {
                FeatureLog.record(CastFeature.CAST_TRANSFER_TO_LOCAL_ENABLED);
            }
        }
    }
    
    @Override
    public final void onFailure(final Exception ex) {
        ((CountDownLatch)this.value).countDown();
    }
    
    @Override
    public final void onSuccess(final Object o) {
        ((CountDownLatch)this.value).countDown();
    }
    
    /**
     * Only kind 2 has a custom form, showing the held ComponentName flattened to its short form;
     * other kinds use Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: {
                return "ProviderMetadata{ componentName=" + ((ComponentName)this.value).flattenToShortString() + " }";
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable escapes unchanged. The
        // RuntimeException return type is never produced, which lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
