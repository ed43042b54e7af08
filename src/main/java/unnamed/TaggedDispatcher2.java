/*
 * Each instance pairs a one-byte kind with an opaque payload, and each method casts that payload
 * to the one type it works on. The byte and context constructors build the payload from the kind,
 * and the other constructors take it from the caller. accept and apply branch on kind: some
 * branches post work to a handler, some emit events or navigate between screens, and some build
 * asynchronous chains. The other methods keep per-session event lists, a queue of suspended
 * requests, a depth-ordered node list, an ID3 tag scan, permission results and a preference store.
 * A method called on an instance whose payload is another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment;
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment;
import com.dalnolix.geonosis.features.post_exercise.levelUp.LevelUpFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Shared callback implementation whose behaviour is selected by {@code kind}.
 */
public final class TaggedDispatcher2 implements Consumer, Function, Listener, Lifecycle {
    /**
     * Shared instance created by getInstance with kind 0, so the context constructor takes its
     * preference-store branch.
     */
    public static TaggedDispatcher2 instance;
    /**
     * Chooses the branch in accept, apply and toString, and the payload built by the byte and
     * context constructors.
     */
    public final byte kind;
    /**
     * The methods cast this without checking, so its type must match the methods used on this
     * instance.
     */
    public final Object payload;

    /**
     * Kinds 8, 11, 15, 16 and 22 get a built payload; any other kind gets an empty HashMap, the
     * map that dispatchPending, size, getOrCreateSession and getKeys use.
     */
    public TaggedDispatcher2(byte b) {
        this.kind = b;
        switch (b) {
            case 8:
                // Kind 8 starts with an empty request queue with room for 16 entries, drained by
                // cancelRequests and resumeAll.
                this.payload = new RequestQueue(0, new RequestEntry[16]);
                return;
            case 11:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Schedulers schedulers = Schedulers.DEFAULT;
                timeUnit.getClass();
                this.payload = new SchedulerWrapper(schedulers);
                return;
            case 15:
                this.payload = JsonParser.forLooper(Looper.getMainLooper());
                return;
            case 16:
                // Kind 16 keeps nodes ordered by CoroutineLauncher.ORDER for addNode, removeNode
                // and toString.
                this.payload = new DepthSortedList(CoroutineLauncher.ORDER);
                return;
            case 22:
                // Kind 22 starts with a 10-byte buffer, enough for the first header read in
                // readId3Metadata, which grows it to 20 after that read.
                this.payload = new ByteBufferPool(10);
                return;
            default:
                this.payload = new HashMap();
                return;
        }
    }

    /**
     * The application context is passed instead of the caller's context, so the shared instance
     * never keeps an activity alive; the class lock makes sure only one instance is created.
     */
    public static TaggedDispatcher2 getInstance(Context context) {
        TaggedDispatcher2 taggedDispatcher2;
        Class<TaggedDispatcher2> cls = TaggedDispatcher2.class;
        synchronized (cls) {
            Context applicationContext = context.getApplicationContext();
            synchronized (cls) {
                if (instance == null) {
                    instance = new TaggedDispatcher2(applicationContext, (byte) 0);
                }
                taggedDispatcher2 = instance;
            }
        }
        return taggedDispatcher2;
    }

    /**
     * Adding requires an attached node; an unattached one goes to LayoutChecks.illegalState before
     * the add.
     */
    public final void addNode(ColorSpec colorSpec) {
        if (!colorSpec.isAttached()) {
            LayoutChecks.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedList) this.payload).add(colorSpec);
    }

    /**
     * In kinds 1, 13 and the default branch the argument is checked and work is only posted to the
     * payload's handler, so the real handling runs later on that handler's thread.
     */
    @Override // unnamed.ActionConsumer
    public final void accept(Object obj) {
        byte b = this.kind;
        Object obj2 = this.payload;
        switch (b) {
            case 1:
                ((Subscription2) obj).getClass();
                EventRelay eventRelay = (EventRelay) obj2;
                // The runnable gets the relay itself, so it reaches the relay's state when it
                // runs.
                eventRelay.handler.post(new DispatchRunnable((byte) 1, eventRelay));
                return;
            case 6:
                ((Unit) obj).getClass();
                ((FlowHolder) obj2).events.onNext(Unit.INSTANCE);
                return;
            case 9:
                ((Unit) obj).getClass();
                ChangeReminderTimeFragment changeReminderTimeFragment = (ChangeReminderTimeFragment) obj2;
                KProperty[] composeArrayArr = ChangeReminderTimeFragment.propertyRefs;
                int i = Build.VERSION.SDK_INT;
                // The exact-alarm settings action only exists from API 31, so older versions
                // report an error and do not launch anything.
                if (i >= 31) {
                    // The package URI opens this app's own entry in that settings screen.
                    changeReminderTimeFragment.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + changeReminderTimeFragment.requireContext().getPackageName())));
                    return;
                } else {
                    ErrorLog.report(i, "can't start ACTION_REQUEST_SCHEDULE_EXACT_ALARM for for Android SDK ");
                    return;
                }
            case 13:
                ((Subscription2) obj).getClass();
                ListenerRelay listenerRelay = (ListenerRelay) obj2;
                listenerRelay.handler.post(new PostedAction((byte) 4, listenerRelay));
                return;
            case 18:
                ((Unit) obj).getClass();
                FeedbackEnabledFragment feedbackEnabledFragment = (FeedbackEnabledFragment) obj2;
                KProperty[] composeArrayArr2 = FeedbackEnabledFragment.propertyRefs;
                // Kind 18 closes the current screen by popping the back stack.
                ContextCompat.findNavController(feedbackEnabledFragment).popBackStack();
                return;
            case 19:
                ((Unit) obj).getClass();
                FenviVoFragment fenviVoFragment = (FenviVoFragment) obj2;
                KProperty[] composeArrayArr3 = FenviVoFragment.propertyRefs;
                ClickHandler clickHandler = ContextCompat.findNavController(fenviVoFragment);
                ViewModelDelegate viewModelDelegate = fenviVoFragment.sharedViewModel;
                // Both the start model and the result come from the shared view model's current
                // state value.
                clickHandler.navigate(new ExerciseCompleteEvent(((ExerciseState) viewModelDelegate.getValue()).startModel, ((ExerciseState) viewModelDelegate.getValue()).result));
                return;
            case 25:
                ((Unit) obj).getClass();
                LevelUpFragment levelUpFragment = (LevelUpFragment) obj2;
                KProperty[] composeArrayArr4 = LevelUpFragment.propertyRefs;
                ClickHandler clickHandler2 = ContextCompat.findNavController(levelUpFragment);
                clickHandler2.navigate(new LevelUpEvent(levelUpFragment.getExerciseStartModel().startModel, levelUpFragment.getExerciseStartModel().result));
                return;
            case 26:
                // Kind 26 routes the login-options result to one onboarding destination.
                LoginOptionsResult loginOptionsResult = (LoginOptionsResult) obj;
                loginOptionsResult.getClass();
                Logger2.shared.log("[CREDENTIAL_DEBUG] navigateToDestination");
                LoginOptionsFragment loginOptionsFragment = (LoginOptionsFragment) obj2;
                KProperty[] composeArrayArr5 = LoginOptionsFragment.propertyRefs;
                ClickHandler clickHandler3 = ContextCompat.findNavController(loginOptionsFragment);
                NavEntry currentEntry = clickHandler3.controller.currentEntry();
                // Dismiss the loading dialog if it is still on top before navigating on
                if (currentEntry != null && currentEntry.destination.id == R.id.loadingDialogFragment) {
                    clickHandler3.popBackStack();
                }
                OnboardingDestination destination = loginOptionsResult.destination;
                // Ordinal 0 is logged and no navigation happens; ordinals 1 to 6 each pick an
                // action; any other ordinal reaches noWhenBranchMatched.
                switch (destination.ordinal()) {
                    case 0:
                        DiagnosticLog.report("Invalid onboarding destination on login with options: ", destination);
                        break;
                    case 1: {
                        ClickHandler clickHandler4 = ContextCompat.findNavController(loginOptionsFragment);
                        Bundle bundle = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        clickHandler4.getClass();
                        clickHandler4.navigateToAction(R.id.action_loginOptionsFragment_to_mivoViaFragment, bundle, null);
                        break;
                    }
                    case 2:
                        ContextCompat.findNavController(loginOptionsFragment).navigate(new LoginOptionsDirection());
                        break;
                    case 3: {
                        ClickHandler clickHandler5 = ContextCompat.findNavController(loginOptionsFragment);
                        clickHandler5.getClass();
                        Bundle bundle = new Bundle();
                        // The onboarding screen reads these three flags; here they mean minimal
                        // onboarding, no one-tap flow and a new user.
                        bundle.putBoolean("useMinimalOnboarding", true);
                        bundle.putBoolean("useOneTapLoginFlow", false);
                        bundle.putBoolean("existingUser", false);
                        clickHandler5.navigateToAction(R.id.action_loginOptionsFragment_to_onboardingFragment_fadeExit, bundle, null);
                        break;
                    }
                    case 4: {
                        ClickHandler clickHandler6 = ContextCompat.findNavController(loginOptionsFragment);
                        Bundle bundle = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        clickHandler6.getClass();
                        clickHandler6.navigateToAction(R.id.action_loginOptionsFragment_to_nativeWelcomeCard_fadeExit, bundle, null);
                        break;
                    }
                    case 5: {
                        ClickHandler clickHandler7 = ContextCompat.findNavController(loginOptionsFragment);
                        clickHandler7.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("useMinimalOnboarding", true);
                        bundle.putBoolean("useOneTapLoginFlow", false);
                        bundle.putBoolean("existingUser", false);
                        clickHandler7.navigateToAction(R.id.action_loginOptionsFragment_to_onboardingFragment_fadeExit, bundle, null);
                        break;
                    }
                    case 6: {
                        ClickHandler clickHandler8 = ContextCompat.findNavController(loginOptionsFragment);
                        clickHandler8.getClass();
                        Bundle bundle = new Bundle();
                        // Case 6 asks for full onboarding and marks the user as existing.
                        bundle.putBoolean("useMinimalOnboarding", false);
                        bundle.putBoolean("useOneTapLoginFlow", false);
                        bundle.putBoolean("existingUser", true);
                        clickHandler8.navigateToAction(R.id.action_loginOptionsFragment_to_onboardingFragment_fadeExit, bundle, null);
                        break;
                    }
                    default:
                        Preconditions.noWhenBranchMatched();
                        break;
                }
                return;
            default:
                ((Subscription2) obj).getClass();
                ProgressSubjectsA progressSubjects = (ProgressSubjectsA) obj2;
                progressSubjects.handler.post(new DeferredCall((byte) 15, progressSubjects));
                return;
        }
    }

    /**
     * Kind 27 builds a chain of dependent loads; any other kind wraps a suspend task in a Single.
     */
    @Override // unnamed.ValueMapper
    public final Object apply(Object obj) {
        byte b = this.kind;
        Object obj2 = this.payload;
        switch (b) {
            case 27:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                ServiceHolder serviceHolder = (ServiceHolder) obj2;
                // Each then step starts from the previous step's result, so the order here is the
                // order of execution; the same Boolean feeds the first and last steps.
                return serviceHolder.provider.load().then(new AnalyticsManager(bool, serviceHolder)).then(new GeneralHelper((byte) 25, serviceHolder)).then(new DispatchAdapter((byte) 26, serviceHolder)).then(new Experiment2(serviceHolder, bool, false, (byte) 25));
            default:
                ((Unit) obj).getClass();
                SuspendTaskHost suspendTaskHost = (SuspendTaskHost) obj2;
                // The suspend lambda becomes a Single that runs on the host's own scheduler
                // instead of the caller's thread.
                return SingleFactory.fromSuspend(new SuspendDispatchLambda(suspendTaskHost, null, (byte) 16)).runOn(suspendTaskHost.scheduler);
        }
    }

    /**
     * Merges persisted events into the per-session states; if the batch is already in
     * CrashReporter's reported set it is skipped, and if reading it throws, the error is reported
     * and nothing is merged.
     */
    public final synchronized void dispatchPending(PersistedEvents persistedEvents) {
        Set set;
        if (CrashReporter.reportedObjects.contains(persistedEvents)) {
            set = null;
        } else {
            try {
                set = persistedEvents.events.entrySet();
                set.getClass();
            } catch (Throwable th) {
                CrashReporter.reportCrash(persistedEvents, th);
                set = null;
            }
        }
        if (set == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            // Events for a session that cannot be created, because no attribution ids are
            // available, are dropped.
            SessionEventsState orCreateSession = getOrCreateSession((AppSessionKey) entry.getKey());
            if (orCreateSession != null) {
                for (LoggedEvent loggedEvent : (List<LoggedEvent>) entry.getValue()) {
                    orCreateSession.addEvent(loggedEvent);
                }
            }
        }
    }

    /**
     * Continuations are copied out before any cancel, so indices stay valid if cancelling removes
     * entries; the size check afterwards expects every cancel to have taken its entry out of the
     * queue.
     */
    public final void cancelRequests(CancellationException cancellationException) {
        RequestQueue requestQueue = (RequestQueue) this.payload;
        int i = requestQueue.size;
        CancellableTask[] pending = new CancellableTask[i];
        for (int i2 = 0; i2 < i; i2++) {
            pending[i2] = ((RequestEntry) requestQueue.items[i2]).continuation;
        }
        for (int i3 = 0; i3 < i; i3++) {
            pending[i3].cancel(cancellationException);
        }
        // Any request still queued after all the cancels raises illegalState.
        if (!(((RequestQueue) this.payload).size == 0)) {
            StateChecks.illegalState("uncancelled requests present");
        }
    }

    /**
     * A status code of 0 reconnects with the client's own scopes; any other code goes to the
     * failure listener, and is dropped if none is set.
     */
    @Override // unnamed.Lifecycle
    public final void onPlayerError(ConnectionStatus connectionStatus) {
        if (connectionStatus.statusCode == 0) {
            ((ServiceClient) this.payload).connect(null, ((ServiceClient) this.payload).getScopes());
            return;
        }
        FailureListener failureListener = ((ServiceClient) this.payload).failureListener;
        if (failureListener != null) {
            failureListener.onFailure(connectionStatus);
        }
    }

    /**
     * Writes the value using the payload's JsonConfig settings; on IOException it returns whatever
     * text was written up to that point instead of throwing.
     */
    public final String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonConfig jsonConfig = (JsonConfig) this.payload;
            JsonWriter jsonWriter = new JsonWriter(stringWriter, jsonConfig.formatting, jsonConfig.escaping, jsonConfig.nullPolicy, jsonConfig.strictness);
            jsonWriter.writeValue(obj);
            jsonWriter.finish();
            // The flush pushes any buffered output into the StringWriter before its text is read.
            jsonWriter.out.flush();
            return stringWriter.toString();
        } catch (IOException e) {
            return stringWriter.toString();
        }
    }

    /**
     * Adds up the accumulated events of every session, locking each one while it is read; a
     * session in the reported set, or one whose read throws, counts as 0. Example: sessions with 3
     * and 5 events, the second reported, give 3.
     */
    public final synchronized int size() {
        int i = 0;
        for (SessionEventsState sessionEventsState : (Collection<SessionEventsState>) ((HashMap) this.payload).values()) {
            int count = 0;
            synchronized (sessionEventsState) {
                if (!CrashReporter.reportedObjects.contains(sessionEventsState)) {
                    try {
                        count = sessionEventsState.accumulatedEvents.size();
                    } catch (Throwable th) {
                        CrashReporter.reportCrash(sessionEventsState, th);
                    }
                }
            }
            i += count;
        }
        return i;
    }

    /**
     * Returns the stored state for the key or creates one from the application context's
     * attribution ids and device id; returns null, and stores nothing, when no attribution ids
     * exist.
     */
    public final SessionEventsState getOrCreateSession(AppSessionKey appSessionKey) {
        SessionEventsState sessionEventsState;
        synchronized (this) {
            sessionEventsState = (SessionEventsState) ((HashMap) this.payload).get(appSessionKey);
            if (sessionEventsState == null) {
                Context context = AppLinkSettings.getApplicationContext();
                AttributionIds attributionIds = MapBuilder2.fromContext(context);
                if (attributionIds != null) {
                    sessionEventsState = new SessionEventsState(attributionIds, LifecycleFlowKt.deviceId(context));
                }
            }
            if (sessionEventsState != null) {
                ((HashMap) this.payload).put(appSessionKey, sessionEventsState);
            }
        }
        return sessionEventsState;
    }

    /**
     * Returns the map's live key view, so it shows later puts, and any iteration happens outside
     * this lock.
     */
    public final synchronized Set getKeys() {
        return ((HashMap) this.payload).keySet();
    }

    /**
     * The first argument is the start position and the second is the number of items inserted.
     */
    public final void notifyInserted(int i, int i2) {
        ((androidx.recyclerview.widget.c) this.payload).notifyItemRangeInserted(i, i2);
    }

    /**
     * The first argument is the start position and the second is the number of items removed.
     */
    public final void notifyRemoved(int i, int i2) {
        ((androidx.recyclerview.widget.c) this.payload).notifyItemRangeRemoved(i, i2);
    }

    /**
     * A request matching the pending one, with a non-null option, commits a new selection through
     * a transition. A request matching the active one adds the option and notifies the committed
     * state. Any other request is ignored.
     */
    public final void updateSelection(SelectionRequest selectionRequest, SelectableOption selectableOption, ArrayList arrayList) {
        SelectionController controller = (SelectionController) this.payload;
        if (selectionRequest == controller.pendingRequest && selectableOption != null) {
            OptionSource optionSource = controller.pendingState.source;
            String id = selectableOption.getId();
            String label = controller.resolveLabel(optionSource, id);
            SelectionState newState = new CommittedSelection(optionSource, id, label);
            newState.select(selectableOption);
            if (controller.currentState != newState) {
                SelectionRequest pendingRequest = controller.pendingRequest;
                SelectionState pendingState = controller.pendingState;
                SelectionTransition previous = controller.transition;
                // An earlier transition that is neither applied nor cancelled is cancelled first,
                // and its listener is set to 0 and finished, so two transitions never run at once.
                if (previous != null) {
                    TransitionListener listener = previous.listener;
                    if (!previous.applied && !previous.cancelled) {
                        previous.cancelled = true;
                        if (listener != null) {
                            listener.update(0);
                            listener.finish();
                        }
                    }
                    controller.transition = null;
                }
                (controller.transition = new SelectionTransition(controller, newState, pendingRequest, 3, true, pendingState, arrayList)).apply();
                // Clearing the pending fields means a repeated call with the same request no
                // longer takes the commit branch.
                controller.pendingState = null;
                controller.pendingRequest = null;
                return;
            }
        } else if (selectionRequest == controller.activeRequest) {
            if (selectableOption != null) {
                // The option is added only when present, but listeners of the committed state are
                // notified either way.
                controller.addOption(controller.currentState, selectableOption);
            }
            CommittedSelection committed = controller.currentState.committed();
            if (committed != null) {
                committed.notifyChanged(arrayList);
            }
        }
    }

    /**
     * Scans forward from the peek position for ID3 tags, decodes the first one with TagDecoder
     * filtered by framePredicate and skips any later ones. It stops at end of input, at an
     * oversized tag, at a frame header, or once more than i bytes have been scanned since the last
     * tag. On exit the peek offset is reset, and then advanced past the total length of the tags
     * found.
     */
    public final TimedEntryList readId3Metadata(ExtractorInput extractorInput, FramePredicate framePredicate, int i) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // A length of -1 turns off the oversized-tag check below.
        long j = extractorInput.streamLength;
        ByteBufferPool byteBufferPool = (ByteBufferPool) this.payload;
        int i2 = 0;
        TimedEntryList timedEntryList = null;
        while (true) {
            int i3 = 0;
            while (true) {
                // A 10-byte window data[i4, i4+10) slides one byte per step: i3=0 peeks 10 bytes
                // into 0..9, i3=1 peeks byte 10 for window 1..10, and at i3=10 the last nine bytes
                // move to 0..8 and byte 9 is peeked.
                int i4 = i3 % 10;
                int i5 = i4 + 10;
                if (i4 == 0 && i3 != 0) {
                    byte[] bArr = byteBufferPool.data;
                    // Moving the window's tail to the front keeps it contiguous once the index
                    // wraps back to 0.
                    System.arraycopy(bArr, 10, bArr, 0, 9);
                }
                int i6 = i3 == 0 ? 10 : 1;
                try {
                    extractorInput.peekFully(byteBufferPool.data, i5 - i6, i6, false);
                } catch (EOFException unused) {
                    extractorInput.peekOffset = 0;
                    extractorInput.skipPeek(i2, false);
                    return timedEntryList;
                }
                byteBufferPool.setPosition(i4);
                byteBufferPool.setLimit(i5);
                if (byteBufferPool.bytesLeft() < 3) {
                    BufferChecks.reportShortBuffer(byteBufferPool.position, byteBufferPool.limit);
                    return null;
                }
                int header = byteBufferPool.readUnsignedInt24();
                // Rewinding by 3 puts position back at the window start, so the next reads see the
                // same bytes again.
                byteBufferPool.position -= 3;
                // 0x494433 is the "ID3" tag marker
                if (header == 4801587) {
                    byteBufferPool.skipBytes(3);
                    int version = byteBufferPool.readUnsignedByte();
                    // Only versions 2 to 4 are read; any other version is treated as a non-match
                    // and scanning moves on one byte.
                    if (version >= 2 && version <= 4) {
                        byteBufferPool.setPosition(i4);
                        int i7 = byteBufferPool.position;
                        byteBufferPool.skipBytes(6);
                        int z = byteBufferPool.readSynchSafeInt();
                        // The syncsafe size at header offset 6 leaves out the 10-byte header, so a
                        // size of 1000 means a 1010-byte tag.
                        int i8 = z + 10;
                        // A tag that would end past a known stream length is not read; scanning
                        // stops and earlier tags are kept.
                        if (j != -1 && extractorInput.getPeekPosition() + z > j) {
                            Log2.warn("Id3Peeker", "Skipping ID3 tag with tagLength=" + i8 + " greater than input length=" + j);
                            extractorInput.peekOffset = 0;
                            extractorInput.skipPeek(i2, false);
                            return timedEntryList;
                        }
                        if (timedEntryList == null) {
                            byte[] bArr2 = new byte[i8];
                            // The header already sits in the window, so only the body is peeked,
                            // right after it, to give the decoder the full tag.
                            System.arraycopy(byteBufferPool.data, i7, bArr2, 0, 10);
                            extractorInput.peekFully(bArr2, 10, z, false);
                            timedEntryList = new TagDecoder(framePredicate).decode(bArr2, i8);
                        } else {
                            // Later tags are only stepped over, so the first tag's decoded list is
                            // the one returned.
                            extractorInput.skipPeek(z, false);
                        }
                        // Tracks the total bytes of all tags for the final skip; break restarts
                        // the scan with a fresh window.
                        i2 += i8;
                        break;
                    }
                } else if (DpConverter.frameSizeOf(byteBufferPool.readInt()) != -1) {
                    extractorInput.peekOffset = 0;
                    extractorInput.skipPeek(i2, false);
                    return timedEntryList;
                }
                if (i3 == 0) {
                    // After the first window the buffer is resized to 20 so the sliding window can
                    // reach index 19.
                    byteBufferPool.reset(20);
                }
                // The limit counts bytes scanned since the last tag; for example, i=0 stops after
                // the first window.
                if (++i3 > i) {
                    extractorInput.peekOffset = 0;
                    extractorInput.skipPeek(i2, false);
                    return timedEntryList;
                }
            }
        }
    }

    /**
     * Same attachment rule as addNode; returns whether the node was in the list.
     */
    public final boolean removeNode(ColorSpec colorSpec) {
        if (!colorSpec.isAttached()) {
            LayoutChecks.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedList) this.payload).remove(colorSpec);
    }

    /**
     * Resumes queued continuations in queue order: size 3 gives the range 0..2, and size 0 gives
     * first greater than last, so the loop is skipped.
     */
    public final void resumeAll() {
        RequestQueue requestQueue = (RequestQueue) this.payload;
        IndexRange range = MathUtils.until(0, requestQueue.size);
        int i = range.first;
        int i2 = range.last;
        if (i <= i2) {
            while (true) {
                ((RequestEntry) requestQueue.items[i]).continuation.resumeWith(Unit.INSTANCE);
                if (i == i2) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Resumed entries stay queued until this clear, which empties the queue in one step.
        requestQueue.clear();
    }

    @Override // unnamed.Listener
    public final void onActivityResult(Object obj) {
        String[] strArr = (String[]) ((Map) obj).keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(((Map) obj).values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // Maps granted to 0 and denied to -1, the values Android uses for granted and denied
            // permission results.
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.payload;
        // The oldest pending permission request is matched to this result; with none pending, the
        // result is logged and dropped.
        IntentSenderRequest intentSenderRequest = (IntentSenderRequest) fragmentManager.G.pollFirst();
        if (intentSenderRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = intentSenderRequest.fragmentWho;
        int i2 = intentSenderRequest.requestCode;
        // The fragment is looked up by its stored who id; if none is found, the result is logged
        // and dropped.
        androidx.fragment.app.Fragment fragment = fragmentManager.c.c(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onRequestPermissionsResult(i2, strArr, iArr);
    }

    /**
     * Holds both this instance's monitor and the store's own lock while clearing, so the clear
     * does not overlap other users of either lock; apply writes the change to disk in the
     * background.
     */
    public final synchronized void clearStore() {
        PreferenceStore preferenceStore = (PreferenceStore) this.payload;
        ReentrantLock reentrantLock = preferenceStore.lock;
        reentrantLock.lock();
        try {
            preferenceStore.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final String toString() {
        // Kind 16 shows the node list's contents; other kinds use the default object text.
        switch (this.kind) {
            case 16:
                return ((DepthSortedList) this.payload).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 7, used by onPlayerError; a null client is rejected here instead of at first use.
     */
    public TaggedDispatcher2(ServiceClient serviceClient) {
        this.kind = (byte) 7;
        Objects.requireNonNull(serviceClient);
        this.payload = serviceClient;
    }

    /**
     * Kind 23 creates a NamedStore with no name; any other kind uses the shared PreferenceStore,
     * refreshes it, and parses the stored sign-in options for the default account. A JSON error
     * there is ignored.
     */
    public TaggedDispatcher2(Context context, byte b) {
        this.kind = b;
        switch (b) {
            case 23:
                this.payload = new NamedStore(context, null);
                return;
            default:
                PreferenceStore store = PreferenceStore.getInstance(context);
                this.payload = store;
                store.refresh();
                String accountId = store.read("defaultGoogleSignInAccount");
                // With no default account id saved, the options lookup is skipped.
                if (!TextUtils.isEmpty(accountId)) {
                    // The options key is scoped by account id, so each account keeps its own
                    // stored options.
                    String optionsJson = store.read(PreferenceStore.scopedKey("googleSignInOptions", accountId));
                    if (optionsJson != null) {
                        try {
                            GoogleSignInOptions.d(optionsJson);
                            return;
                        } catch (JSONException e3) {
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The caller must supply the payload type that this kind's methods will cast to.
     */
    public TaggedDispatcher2(byte b, Object obj) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Kind 23 with a caller-chosen store name, unlike the context-and-byte constructor, which
     * passes null.
     */
    public TaggedDispatcher2(Context context, String str) {
        this.kind = (byte) 23;
        this.payload = new NamedStore(context, str);
    }
}
