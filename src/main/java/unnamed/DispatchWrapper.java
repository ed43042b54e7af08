/*
 * Adapts one held object, target, to many unrelated callback interfaces. Each method casts target
 * to the type it needs, so the caller must build the wrapper with the constructor or factory whose
 * target matches the methods it will call; otherwise the cast throws ClassCastException. The kind
 * byte is fixed at construction. It picks the branch taken inside apply, accept(Object) and a(),
 * and it picks the default target in the single-byte constructor. target is the only mutable
 * state: runAndWatch can replace a single-channel manager with a promoted queue, and setProducts
 * replaces it with the checked product list.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment;
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment;
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment;
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment;
import com.dalnolix.geonosis.helpers.GoogleAccount;
import com.dalnolix.geonosis.networking.updaters.SessionProgressesUpdater$ProgressRequestException;

import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchWrapper implements Consumer2, Lifecycle, ActionProvider, Callback3, Sink, ResolverBase, Handler2, Observer, Provider2, Loader, Releasable {
    /**
     * Branch selector read by apply, accept(Object), a() and the single-byte constructor. Some
     * constructors fix it themselves: the lifecycle constructor sets 20, the date-list constructor
     * sets 2, and fromString sets 25.
     */
    public final byte kind;
    /**
     * Not final because runAndWatch and setProducts reassign it. It stays null after the (byte,
     * boolean) constructor until setProducts stores a list.
     */
    public Object target;

    /**
     * The boolean is ignored, so target starts as null.
     */
    public DispatchWrapper(byte b, boolean flag) {
        this.kind = b;
    }

    /**
     * Stores obj as given; the kind passed here must select a branch whose cast matches obj's
     * type.
     */
    public DispatchWrapper(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    public DispatchWrapper(byte b) {
        this.kind = b;
        // Chooses a fresh default target by kind. Kind 5 gets the Region that setRegion writes.
        // Kind 14 gets a ValueSlot and kind 27 gets a HashMap. Every other value, for example 3,
        // gets an empty RecordMap, which is the map mergeRecords reads and updates.
        switch (b) {
            case 5:
                this.target = new Region();
                return;
            case 14:
                this.target = new ValueSlot((byte) 20);
                return;
            case 27:
                this.target = new HashMap();
                return;
            default:
                this.target = new RecordMap(null);
                return;
        }
    }

    /**
     * No-op: start, g, shutdown and flush have empty bodies for every kind.
     */
    @Override
    public final void start() {
    }

    @Override
    public final void g() {
    }

    /**
     * Needs target to be the Lifecycle2 set by the LifecycleHolder constructor. It registers an
     * observer that wraps the click handler and returns a Disposer holding both the lifecycle and
     * that observer, so the registration can be undone later.
     */
    @Override
    public final ClickAction f(ClickHandler2 clickHandler2) {
        Lifecycle2 lifecycle2 = (Lifecycle2) this.target;
        // Disposal is only registered while the lifecycle has not yet been destroyed.
        if (((Lifecycle3) lifecycle2).i.compareTo(LifecycleState.DESTROYED) > 0) {
            Observer2 observer2 = new Observer2((byte) 4, clickHandler2);
            lifecycle2.a(observer2);
            return new Disposer(lifecycle2, observer2, (byte) 26);
        }
        // An already destroyed lifecycle is only logged, and the caller receives null instead of a
        // disposer, so callers must handle a null result.
        ErrorLog.o("Cannot configure ", clickHandler2, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle2, "is already destroyed");
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        // Any throwable from a branch, checked ones included, is passed to rethrow and leaves the
        // method unchanged.
        try {
            switch (this.kind) {
                // Kind 6 never returns normally: it first signals the RecommendationSync's subject
                // e, and then it throws a ProgressRequestException carrying the string. The
                // getClass() call throws NullPointerException before anything is signalled if the
                // string is null.
                case 6:
                    String str = (String) obj;
                    str.getClass();
                    ((RecommendationSync) this.target).e.onNext(Unit.INSTANCE);
                    throw new SessionProgressesUpdater$ProgressRequestException(str);
                // Kind 9 expects a Pair whose first element is a non-null Boolean; a null first
                // element fails at first.getClass(). The Boolean and the sign-up source are handed
                // to the holder's session manager, and the same Boolean is returned.
                case 9:
                    Pair exerciseCover = (Pair) obj;
                    exerciseCover.getClass();
                    Holder9 holder9 = (Holder9) this.target;
                    SessionManager2 sessionManager2 = holder9.g;
                    Object first = exerciseCover.a;
                    first.getClass();
                    Boolean bool = (Boolean) first;
                    SignUpOrLoginSources signUpOrLoginSources = (SignUpOrLoginSources) exerciseCover.b;
                    sessionManager2.c(bool, signUpOrLoginSources);
                    return bool;
                // Every other kind treats target as a PendingFlow: it wraps a HelperCall for it in
                // Flows.D and applies l with the flow's own k field.
                default:
                    PendingFlow pendingFlow = (PendingFlow) this.target;
                    return Flows.D(new HelperCall(pendingFlow, null, (byte) 21)).l(pendingFlow.k);
            }
        } catch (Throwable th) {
            // rethrow itself throws, so this throw is never reached; writing it lets the compiler
            // see that the catch block ends the method.
            throw rethrow(th);
        }
    }

    /**
     * Target must be a MediaCodec; the bundle goes straight to setParameters.
     */
    @Override
    public final void b(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    /**
     * The interface passes (index, size, flags, timeUs) while MediaCodec expects (index, offset,
     * size, presentationTimeUs, flags), so the arguments are reordered and offset is always 0.
     * Example: e(3, 1024, 0, 5000L) becomes queueInputBuffer(3, 0, 1024, 5000L, 0).
     */
    @Override
    public final void e(int index, int size, int flags, long timeUs) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    /**
     * Same reordering as e, with offset fixed at 0; buffer.i is passed in the crypto-info position
     * of queueSecureInputBuffer.
     */
    @Override
    public final void d(int index, ProtoBuffer buffer, long timeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, buffer.i, timeUs, flags);
    }

    @Override
    public final void c(String str, String str2, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "", so a missing app id never reaches the
        // task path. It only logs the event name str2, and it logs nothing at all when the wrapper
        // has no runtime m.
        if (TextUtils.isEmpty(str)) {
            Wrapper6 wrapper6 = (Wrapper6) this.target;
            AnalyticsRuntime runtime = wrapper6.m;
            if (runtime != null) {
                Tracker2 tracker2 = runtime.f;
                AnalyticsRuntime.m(tracker2);
                tracker2.g.b("AppId not known when logging event", str2);
                return;
            }
            return;
        }
        ((Wrapper6) this.target).e().j0(new EventTask(this, str, str2, bundle, (byte) 11));
    }

    @Override
    public final Object a() {
        // Every kind except 23 expects target to be a ContextModule whose b is a ContextHolder,
        // and returns a new AppUpdateRegistry.
        if (this.kind != 23) {
            Context context = ((ContextHolder) ((ContextModule) this.target).b).a;
            ExceptionFactory.k(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat("AppUpdateListenerRegistry");
            new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
            AppUpdateRegistry registry = new AppUpdateRegistry();
            context.getApplicationContext();
            return registry;
        }
        // Kind 23 creates the shared PhenotypeStore on first use and briefly takes the
        // PhenotypeState.c lock. It then always throws IllegalStateException, so this path never
        // returns a value.
        if (PhenotypeState.d == null) {
            PhenotypeState.d = new PhenotypeStore();
        }
        synchronized (PhenotypeState.c) {
        }
        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }

    /**
     * obj must be a Holder5 whose m() yields a Binder2, and obj2 must be the Completer that is
     * told the outcome.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            Completer completer = (Completer) obj2;
            Binder binder = (Binder2) ((Holder5) obj).m();
            ServiceHolder serviceHolder = (ServiceHolder) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(binder.i);
            int flag = ParcelFlags.a;
            // The 1 before the holder is the standard non-null marker that AIDL-style readers
            // check before they unmarshal a Parcelable.
            parcel.writeInt(1);
            serviceHolder.writeToParcel(parcel, 0);
            try {
                // Sends transaction code 1 with flags 1 and no reply parcel, so the method reads
                // nothing back.
                binder.h.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws, and the completer is completed
                // with null only if transact returned.
                parcel.recycle();
            }
            completer.b(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void accept(Object obj) {
        // The kind decides both the expected argument type and the target type. Kinds 1, 7, 8, 11,
        // 12 and 17 each pair with one screen or view model, and any other kind forwards an
        // IUserOperationResult to a Queue2.
        switch (this.kind) {
            case 1:
                ScreenEvent event = (ScreenEvent) obj;
                EventViewModel viewModel = (EventViewModel) this.target;
                event.getClass();
                // Each known event type goes to its own subject on the view model: primary to p,
                // secondary to q, and the value of a ValueEvent to r. Any other event falls
                // through to Preconditions.k().
                if (event instanceof PrimaryEvent) {
                    viewModel.p.onNext(Unit.INSTANCE);
                    break;
                } else if (event instanceof SecondaryEvent) {
                    viewModel.q.onNext(Unit.INSTANCE);
                    break;
                } else if (event instanceof ValueEvent) {
                    viewModel.r.onNext(((ValueEvent) event).a);
                    break;
                } else {
                    Preconditions.k();
                }
                break;
            case 7:
                ReminderType reminderType = (ReminderType) obj;
                SettingsPushNotificationsFragment pushFragment = (SettingsPushNotificationsFragment) this.target;
                // Builds the reminder action from the fragment's o0().a plus the chosen reminder
                // type, and passes it to c on the object DelayUtils.o returns for that fragment.
                DelayUtils.o(pushFragment).c(new ReminderSetupAction(pushFragment.o0().a, reminderType));
                break;
            case 8:
                GoogleAccount googleAccount = (GoogleAccount) obj;
                SignupOptionsFragment signupOptionsFragment = (SignupOptionsFragment) this.target;
                OnboardingData onboardingData = signupOptionsFragment.H().n;
                // Sign-up needs onboarding data from the fragment's H().n; when it is null, the
                // case reports through Preconditions.i and builds no action.
                if (onboardingData != null) {
                    DelayUtils.o(signupOptionsFragment).c(new SignupAction(onboardingData, googleAccount));
                    break;
                } else {
                    Preconditions.i("Onboarding data should have been provided by onboarding");
                    break;
                }
            case 11:
                Single single = (Single) obj;
                // A null Single fails here with NullPointerException before any action is built.
                single.getClass();
                SingleSetupFragment singleSetupFragment = (SingleSetupFragment) this.target;
                DelayUtils.o(singleSetupFragment).c(new SingleSetupAction(singleSetupFragment.i(), new SingleHolder(single)));
                break;
            case 12:
                // The accepted argument is ignored; this kind only calls e() on the fragment's
                // DelayUtils object.
                DelayUtils.o((SkillDetailFragment) this.target).e();
                break;
            case 17:
                // Calls the object's a with the cancel-subscription action id and a bundle built
                // from an empty Pair array.
                DelayUtils.o((TrialExtensionFragment) this.target).a(R.id.action_trialExtensionFragment_to_cancelSubscriptionFragment, BundleUtils.m(Arrays.copyOf(new Pair[0], 0)), null);
                break;
            default:
                IUserOperationResult result = (IUserOperationResult) obj;
                ((Queue2) this.target).b.onNext(result);
                break;
        }
    }

    /**
     * Needs target to be a RecordHolder. First, if the holder is a Manager2 already serving a
     * different callback, it promotes the holder to a Queue. Then it runs action inside a nested
     * snapshot frame whose observer comes from the holder, calling m before the action and n after
     * it. The action's result is returned.
     */
    public final Object runAndWatch(Callback2 callback2, ClickAction action) {
        // Only reported: if ErrorReporter.b returns, the getClass() call on the still-null holder
        // below throws NullPointerException.
        if (((RecordHolder) this.target) == null) {
            ErrorReporter.b("Called runAndWatch on a manager that has been disposed of");
        }
        RecordHolder recordHolder = (RecordHolder) this.target;
        if (recordHolder instanceof Manager2) {
            Manager2 manager2 = (Manager2) recordHolder;
            Callback2 callback22 = manager2.g;
            // Promotion happens only when a different callback is already registered. A manager
            // with no callback, or with an equal one, is kept as is.
            if (callback22 != null && !callback22.equals(callback2)) {
                Queue promoted = new Queue();
                Callback2 callback23 = manager2.g;
                if (callback23 == null) {
                    ErrorReporter.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ObjectSet objectSet = manager2.e;
                ArrayList arrayList = promoted.d;
                // Without an object set, the manager tracks the single object c, which becomes the
                // queue's only entry paired with the old callback.
                if (objectSet == null) {
                    Object obj = manager2.c;
                    obj.getClass();
                    arrayList.add(new QueueEntry(obj, callback23));
                } else {
                    // Walks the set's control bytes in groups of eight and collects each occupied slot.
                    Object[] objArr = objectSet.b;
                    long[] groups = objectSet.a;
                    // length is the index of the last group visited, so groups.length - 1 groups
                    // are walked. Example: with 3 longs, length is 1, and groups 0 and 1 are read.
                    int length = groups.length - 2;
                    if (length >= 0) {
                        int index = 0;
                        while (true) {
                            long group = groups[index];
                            // A group that does not pass this mask test is skipped without reading
                            // its slots; the walk then goes on until index reaches length.
                            if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                                int shift = 8;
                                // For index below length, index - length is negative, so its
                                // complement is non-negative and shifting it gives 0, leaving
                                // count at 8. At index == length, the complement of 0 is -1, the
                                // shift gives 1, and count is 7, so the final group reads one slot
                                // fewer.
                                int count = 8 - ((~(index - length)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte below 128 has its top bit clear, which this walk
                                    // takes as an occupied slot. The group is then shifted right
                                    // one byte per slot.
                                    if ((255 & group) < 128) {
                                        // Slot position is group index times eight plus the slot;
                                        // for example group 2, slot 5 reads objArr[21].
                                        arrayList.add(new QueueEntry(objArr[(index << 3) + slot], callback23));
                                    }
                                    group >>= shift;
                                    shift = 8;
                                }
                                // Only the final group has count 7, so this break ends the walk
                                // after a partly read last group.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == length) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // The new queue's n() runs before the old manager's o(). Only then does target
                // switch, so later calls, including the rest of this one, use the queue.
                promoted.n();
                manager2.o();
                this.target = promoted;
            }
        }
        RecordHolder recordHolder2 = (RecordHolder) this.target;
        recordHolder2.getClass();
        // The holder's function for this callback becomes the observer of a nested frame taken
        // from the current snapshot.
        Function1 unaryFunction = recordHolder2.u(callback2);
        Frame frame = SnapshotKt.h().u(unaryFunction);
        recordHolder2.m(callback2);
        Object result;
        try {
            // j() makes the nested frame current and returns the previous one. The previous frame
            // is restored in the inner finally and the nested frame's c() runs in the outer one,
            // so a throwing action leaves neither behind.
            Frame previousFrame = frame.j();
            try {
                result = action.invoke();
            } finally {
                Frame.q(previousFrame);
            }
        } finally {
            frame.c();
        }
        // Reached only when the action returns normally; a thrown exception skips n().
        recordHolder2.n();
        return result;
    }

    /**
     * Target must be the RecordMap kept across calls. Each entry in queue.first yields a
     * RecordUpdate that pairs its new values with base values from the previous call. The returned
     * classifier holds these updates together with the queue.
     */
    public final GestureClassifier mergeRecords(PendingQueue queue, LayoutNode layoutNode) {
        RecordMap previous = (RecordMap) this.target;
        // Sized to the number of queued entries, one update per entry.
        RecordMap updates = new RecordMap(((ArrayList) queue.first).size());
        int size = ((ArrayList) queue.first).size();
        for (int i = 0; i < size; i++) {
            RecordEntry entry = (RecordEntry) ((ArrayList) queue.first).get(i);
            // Entry a is the record id. Example: id 7 seen for the first time has no state, so its
            // base time and position are its own b and d and its base flag is false. On the next
            // call, id 7 takes the stored time, the stored flag, and the stored position mapped
            // through layoutNode.G.
            RecordState state = (RecordState) previous.b(entry.a);
            long baseTime;
            long basePosition;
            boolean baseFlag;
            if (state == null) {
                baseTime = entry.b;
                basePosition = entry.d;
                baseFlag = false;
            } else {
                baseTime = state.a;
                baseFlag = state.c;
                basePosition = layoutNode.G(state.b);
            }
            long id = entry.a;
            // The ninth constructor argument is always false in this path.
            updates.e(id, new RecordUpdate(id, entry.b, entry.d, entry.e, entry.f, baseTime, basePosition, baseFlag, false, entry.g, entry.i, entry.j, entry.k, entry.l, entry.m));
            boolean flag = entry.e;
            // Only entries whose e flag is true are remembered for the next call, storing b, c and
            // e. Any other entry removes its id, so a later entry with that id starts fresh.
            if (flag) {
                previous.e(entry.a, new RecordState(entry.b, entry.c, flag));
            } else {
                previous.f(entry.a);
            }
        }
        return new GestureClassifier(updates, queue);
    }

    @Override
    public final void flush() {
    }

    /**
     * Target must be the Region created for kind 5. Region.set takes left, top, right and bottom,
     * which are density3.a to d in that order.
     */
    public final void setRegion(Density3 density3) {
        ((Region) this.target).set(density3.a, density3.b, density3.c, density3.d);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Bundle keys missing from the result fall back to the defaults given in the getters
        // below.
        CastSetup castSetup = (CastSetup) this.target;
        Bundle bundle = (Bundle) obj;
        // CastAnalytics.k is a static flag read here and then overwritten from the bundle further
        // down. After a bundle sets it to false, every later call returns at this check.
        if (!CastAnalytics.k) {
            return;
        }
        Context context = castSetup.a;
        CastApiClient apiClient = castSetup.f;
        com.google.android.gms.cast.framework.a framework = castSetup.c;
        CastSessionTracker sessionTracker = castSetup.h;
        CastConfig config = castSetup.g;
        CastAnalytics analytics = new CastAnalytics(context, apiClient, framework, sessionTracker, config);
        // An explicit mode key wins. Otherwise the enabled flag maps true to mode 1, and with
        // neither key the mode stays 0. Example: a bundle holding only the enabled flag set to
        // true gives sessionMode 1.
        int sessionMode = 0;
        if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
            sessionMode = bundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
        } else if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED") && bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)) {
            sessionMode = 1;
        }
        boolean featureUsageEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
        CastAnalytics.k = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false);
        // With no session mode, no feature usage and the global flag off, the method returns
        // before any consent checker or transport is built, and the new CastAnalytics object is
        // dropped.
        if (sessionMode == 0 && !featureUsageEnabled && !CastAnalytics.k) {
            return;
        }
        // The consent checker waits 5 seconds unless the bundle supplies another timeout.
        long timeoutSeconds = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5L);
        analytics.h = new ConsentChecker(context, timeoutSeconds);
        String packageName = context.getPackageName();
        Locale locale = Locale.ROOT;
        String str = Strings2.v(packageName, ".client_cast_analytics_data");
        // Bundle.getLong returns 0 for a missing key, so upload mode is 1 unless the flag is
        // present and nonzero, which gives 2.
        analytics.i = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") != 0 ? (byte) 2 : (byte) 1;
        TransportHub.b(context);
        analytics.g = TransportHub.a().c(TransportDestinations.e).a("CAST_SENDER_SDK", new PayloadEncoding("proto"), CastTransforms.h);
        // The bucket size is overwritten only when the key exists; otherwise analytics.e keeps the
        // value the constructor gave it.
        if (bundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
            analytics.e = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
        }
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(str, 0);
        // A nonzero session mode requests the two status-code dictionaries through the API client.
        // The result goes to a Paint2 that holds the analytics, package name, mode and
        // preferences.
        if (sessionMode != 0) {
            String[] strArr = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR", "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
            ApiCallBuilder callBuilder = ApiCallBuilder.b();
            callBuilder.d = new DictionaryRequest(apiClient, strArr, (byte) 0);
            callBuilder.a = new TelemetryFeature[]{EntryPoints.e};
            callBuilder.b = false;
            callBuilder.c = 8426;
            apiClient.d(0, callBuilder.a()).f(new Paint2(analytics, packageName, sessionMode, sharedPreferences));
        }
        if (featureUsageEnabled) {
            StateFactory.o(sharedPreferences);
            // FeatureUsageTracker.k is a single instance shared across calls. It is built with the
            // first caller's preferences, analytics and package name, and later calls reuse it as
            // is.
            CastLogger log = FeatureUsageTracker.i;
            FeatureUsageTracker tracker;
            // Lazily creates the shared feature usage tracker.
            synchronized (FeatureUsageTracker.class) {
                tracker = FeatureUsageTracker.k;
                if (tracker == null) {
                    tracker = new FeatureUsageTracker(sharedPreferences, analytics, packageName);
                    FeatureUsageTracker.k = tracker;
                }
            }
            String str2 = tracker.c;
            SharedPreferences sharedPreferences2 = tracker.b;
            HashSet hashSet = tracker.f;
            String string = sharedPreferences2.getString("feature_usage_sdk_version", null);
            String string2 = sharedPreferences2.getString("feature_usage_package_name", null);
            // Both feature sets and the last report time are reset before reloading, so repeated
            // calls do not accumulate stale features.
            hashSet.clear();
            HashSet hashSet2 = tracker.g;
            hashSet2.clear();
            tracker.h = 0L;
            // Stored state is reused only when both the saved version and the saved package name
            // match the current ones; any mismatch falls to the purge branch.
            if (FeatureUsageTracker.j.equals(string) && str2.equals(string2)) {
                tracker.h = sharedPreferences2.getLong("feature_usage_last_report_time", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                HashSet hashSet3 = new HashSet();
                Iterator it = sharedPreferences2.getAll().keySet().iterator();
                while (it.hasNext()) {
                    String str3 = (String) it.next();
                    if (str3.startsWith("feature_usage_timestamp_")) {
                        long timestamp = sharedPreferences2.getLong(str3, 0L);
                        // Entries older than fourteen days are dropped.
                        if (timestamp != 0 && currentTimeMillis - timestamp > 1209600000) {
                            hashSet3.add(str3);
                        } else if (str3.startsWith("feature_usage_timestamp_reported_feature_")) {
                            // 41 is the prefix length: "feature_usage_timestamp_" is 24 characters
                            // and "reported_feature_" adds 17. "detected_feature_" is also 17, so
                            // the same cut works below. A reported feature goes into both sets,
                            // while a detected one goes only into the first set.
                            CastFeature reportedFeature = FeatureUsageTracker.c(str3.substring(41));
                            if (reportedFeature != null) {
                                hashSet2.add(reportedFeature);
                                hashSet.add(reportedFeature);
                            }
                        } else if (str3.startsWith("feature_usage_timestamp_detected_feature_")) {
                            CastFeature detectedFeature = FeatureUsageTracker.c(str3.substring(41));
                            if (detectedFeature != null) {
                                hashSet.add(detectedFeature);
                            }
                        }
                    }
                }
                // Expired keys are removed through tracker.b before the tracker's task d is posted
                // to its handler e.
                tracker.b(hashSet3);
                tracker.e.post(tracker.d);
            } else {
                HashSet hashSet4 = new HashSet();
                for (String str4 : sharedPreferences2.getAll().keySet()) {
                    if (str4.startsWith("feature_usage_timestamp_")) {
                        hashSet4.add(str4);
                    }
                }
                // On a mismatch, every timestamp key and the last report time are removed. Then
                // the current version and package name are saved, so the next call takes the reuse
                // branch.
                hashSet4.add("feature_usage_last_report_time");
                tracker.b(hashSet4);
                sharedPreferences2.edit().putString("feature_usage_sdk_version", FeatureUsageTracker.j).putString("feature_usage_package_name", str2).apply();
            }
            // Records CAST_CONTEXT usage after either branch has prepared the tracker.
            FeatureUsageTracker.a(CastFeature.CAST_CONTEXT);
        }
        if (CastAnalytics.k) {
            // The bootstrap is created at most once, under the class lock, and only while the
            // global analytics flag is on.
            synchronized (AnalyticsBootstrap.class) {
                if (AnalyticsBootstrap.b == null) {
                    AnalyticsBootstrap.b = new AnalyticsBootstrap((byte) 0);
                }
            }
        }
    }

    /**
     * Kind 20 wrapper whose target is the holder's Lifecycle2, as f requires.
     */
    public DispatchWrapper(LifecycleHolder lifecycleHolder) {
        this.kind = 20;
        Lifecycle2 lifecycle2 = lifecycleHolder.getLifecycle();
        this.target = lifecycle2;
    }

    @Override
    public final String[] v() {
        // Target must be the WebView provider factory; its feature list is returned directly.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Each number is read as epoch milliseconds and reduced to its UTC calendar date. For example,
     * 86,400,000 ms gives the day after the epoch day, and 86,399,999 ms still gives the epoch
     * day. The date list then passes through CollectionUtils.l1 before it is stored.
     */
    public DispatchWrapper(ArrayList arrayList) {
        this.kind = (byte) 2;
        ArrayList arrayList2 = new ArrayList(Collections2.n0(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(new Date(((Number) it.next()).longValue()).toInstant().atZone(ZoneOffset.UTC).toLocalDate());
        }
        this.target = CollectionUtils.l1(arrayList2);
    }

    public final void setProducts(ArrayList arrayList) {
        // An empty list is reported through Preconditions.p and leaves target unchanged.
        if (arrayList.isEmpty()) {
            Preconditions.p("Product list cannot be empty.");
            return;
        }
        HashSet hashSet = new HashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductInfo product = (ProductInfo) it.next();
            // Products whose type b is "play_pass_subs" are left out of the type check. Example:
            // types {"subs", "play_pass_subs"} collect to {"subs"} and are accepted, while
            // {"subs", "inapp"} collect two types and are rejected.
            if (!"play_pass_subs".equals(product.b)) {
                hashSet.add(product.b);
            }
        }
        // A rejected list is only reported, and target keeps its previous value.
        if (hashSet.size() > 1) {
            Preconditions.p("All products should be of the same product type.");
        } else {
            this.target = ListCopies.n(arrayList);
        }
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The factory's raw statics object is converted through ConverterHelper.i into the typed
        // boundary interface; getWebkitToCompatConverter below does the same.
        return (StaticsBoundaryInterface) ConverterHelper.i(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) ConverterHelper.i(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    public static DispatchWrapper fromString(String str) {
        SettingStatus status;
        // Null or empty input, and any input longer than one character such as "12", gives
        // UNINITIALIZED. A single character is mapped through SettingStatusCodes.e. The result is
        // wrapped with kind 25.
        if (TextUtils.isEmpty(str)) {
            status = SettingStatus.UNINITIALIZED;
        } else if (str.length() > 1) {
            status = SettingStatus.UNINITIALIZED;
        } else {
            status = SettingStatusCodes.e(str.charAt(0));
        }
        return new DispatchWrapper((byte) 25, status);
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without being declared. At
        // call sites T is inferred as an unchecked type, and the RuntimeException return type is
        // never produced.
        throw (T) thrown;
    }
}
