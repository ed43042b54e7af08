/*
 * A single adapter class that implements many callback interfaces, each by casting the stored
 * target and forwarding to it. Where one interface serves several uses (invoke,
 * queryProductDetails, onApplyWindowInsets, onActivityResult, run), the tag set at construction
 * picks the branch, and the default branch handles every unlisted tag. The tag and the target's
 * type must therefore agree, or the cast fails. loadRulesFromFile is the largest path: it parses a
 * weights file into tensors, renames them, builds a WeightModel, and then loads or downloads each
 * rule file.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.core.BaseFragment;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;
import com.dalnolix.geonosis.features.moai.MoaiView;
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase;
import com.dornetia.sdk.billing.QueryProductDetailsUseCase;
import com.dornetia.sdk.paywall.view.PaywallView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class TaggedDispatcher3 implements ControllerAction,BinderTask,SessionCommand,ResultCallback2,FlowProducer,RuleFileCallback,ValueTransformer,Listener,InsetsListener,Action,ProviderHandler,FailureListener,IconStateListener,ListenerEvent,PurchasesQueryListener,ProductDetailsQueryListener,AsyncResultListener,FrameTimeCallback,ItemConsumer {
    /**
     * The constructors fix this value: 17 for the TaskSource form, 1 for the ResultParcel form and
     * 0 for the PendingIntent form. The (byte, Object) form lets the caller choose it.
     */
    public final byte tag;
    /**
     * The target is cast on every call to the type the called method expects, so a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public TaggedDispatcher3(TaskSource taskSource, TaskOptions taskOptions) {
        this.tag = (byte)17;
        this.target = taskSource;
    }
    public TaggedDispatcher3(byte b, Object object) {
        this.tag = b;
        this.target = object;
    }
    public TaggedDispatcher3(ResultParcel resultParcel) {
        this.tag = (byte)1;
        Bundle bundle = Bundle.EMPTY;
        this.target = resultParcel;
    }
    public TaggedDispatcher3(int i, PendingIntent pendingIntent) {
        this.tag = (byte)0;
        this.target = pendingIntent;
    }
    @Override
    public final void loadRulesFromFile(File file) {
        ArrayList arrayList = (ArrayList) this.target;
        file.getClass();
        HashMap hashMap = WeightModel.keyMapping;
        HashMap weights;
        parsed: {
            invalid: {
                // While reportedObjects holds Ignored.class, no read is tried and weights ends up
                // null.
                if (!CrashReporter.reportedObjects.contains(Ignored.class)) {
                    try {
                        InputStream inputStream = new FileInputStream(file);
                        // available() is taken as the file length, and the whole file is read into
                        // one array.
                        int available = inputStream.available();
                        DataInputStream dataInputStream = new DataInputStream(inputStream);
                        byte[] bytes = new byte[available];
                        dataInputStream.readFully(bytes);
                        dataInputStream.close();
                        if (available >= 4) {
                            // the file starts with the little-endian length of a JSON header describing the tensor shapes
                            ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                            header.order(ByteOrder.LITTLE_ENDIAN);
                            // For example, a header length of 40 means the JSON text fills bytes 4
                            // to 43 and tensor data begins at offset 44.
                            int headerLength = header.getInt();
                            int offset = headerLength + 4;
                            // A file shorter than its header claims falls through to weights =
                            // null.
                            if (available >= offset) {
                                String headerText = new String(bytes, 4, headerLength, TextCharsets.utf8);
                                JSONObject jsonObject = new JSONObject(headerText);
                                JSONArray names = jsonObject.names();
                                if (names != null) {
                                    int size = names.length();
                                    String[] array = new String[size];
                                    for (int i = 0; i < size; ++i) {
                                        array[i] = names.getString(i);
                                    }
                                    // Tensor blocks are read back to back in sorted key order, so
                                    // the file must store them in that order.
                                    if (size > 1) {
                                        Arrays.sort(array);
                                    }
                                    weights = new HashMap<>();
                                    for (int i = 0; i < size; ++i) {
                                        final String s2 = array[i];
                                        if (s2 != null) {
                                            final JSONArray jsonArray = jsonObject.getJSONArray(s2);
                                            final int length = jsonArray.length();
                                            final int[] shape = new int[length];
                                            // The element count is the product of the dimensions;
                                            // an empty shape gives 1.
                                            int count = 1;
                                            for (int j = 0; j < length; ++j) {
                                                shape[j] = jsonArray.getInt(j);
                                                count *= shape[j];
                                            }
                                            // Four bytes per float, so shape [2, 3] gives 6
                                            // elements and 24 bytes.
                                            int byteCount = count << 2;
                                            int end = offset + byteCount;
                                            // A single tensor that runs past the end discards all
                                            // weights, not just that tensor.
                                            if (end > available) {
                                                break invalid;
                                            }
                                            final ByteBuffer wrap = ByteBuffer.wrap(bytes, offset, byteCount);
                                            wrap.order(ByteOrder.LITTLE_ENDIAN);
                                            final Tensor value = new Tensor(shape);
                                            // The floats are read little-endian into the tensor's
                                            // data array starting at index 0.
                                            wrap.asFloatBuffer().get(value.data, 0, count);
                                            weights.put(s2, value);
                                            offset = end;
                                        }
                                    }
                                    break parsed;
                                }
                            }
                        }
                    }
                    catch (Exception unused) {
                        // an unreadable model file yields no weights
                    }
                    catch (Throwable t) {
                        CrashReporter.reportCrash(Ignored.class, t);
                    }
                }
            }
            // This point is reached by a truncated tensor, a short file, a header without names,
            // or a caught failure.
            weights = null;
        }
        HashMap hashMap2;
        mapped: {
            unmapped: {
                // Each key is replaced by its keyMapping value when one exists; keys absent from
                // the mapping keep their name.
                if (weights != null) {
                    hashMap2 = new HashMap();
                    Map keyMapping;
                    // The same reporting guard as above, keyed on WeightModel.class.
                    if (!CrashReporter.reportedObjects.contains(WeightModel.class)) {
                        try {
                            keyMapping = WeightModel.keyMapping;
                        }
                        catch (Throwable t) {
                            CrashReporter.reportCrash(WeightModel.class, t);
                            keyMapping = null;
                        }
                    }
                    else {
                        keyMapping = null;
                    }
                    if (keyMapping == null) {
                        break unmapped;
                    }
                    for (final Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String s = (String) entry.getKey();
                        if (keyMapping.containsKey(entry.getKey())) {
                            s = (String) keyMapping.get(entry.getKey());
                            // A key mapped to null drops the whole map, not just that entry.
                            if (s == null) {
                                break unmapped;
                            }
                        }
                        // If two names map to the same key, the entry visited later in HashMap
                        // order overwrites the earlier one.
                        hashMap2.put(s, entry.getValue());
                    }
                    break mapped;
                }
            }
            hashMap2 = null;
        }
        WeightModel weightModel = null;
        if (hashMap2 != null) {
            try {
                weightModel = new WeightModel(hashMap2);
            }
            catch (Exception ex3) {
                weightModel = null;
            }
        }
        if (weightModel != null) {
            for (final RuleTask ruleTask : (ArrayList<RuleTask>) arrayList) {
                final StringBuilder sb = new StringBuilder(ruleTask.useCase);
                sb.append('_');
                // The local file name is built from useCase, an underscore, and versionId with
                // "_rule" through HashCodeUtils.appendSuffix.
                final String fileName = HashCodeUtils.appendSuffix(ruleTask.versionId, "_rule", sb);
                final String ruleUrl = ruleTask.ruleUrl;
                // Event3, tagged 10, pairs the task with the shared model and receives the rule
                // file either after the download or directly.
                final Event3 event3 = new Event3(ruleTask, weightModel, (byte)10);
                final File file2 = new File(Ignored.getModelDir(), fileName);
                // A download happens only when a URL exists and the file is missing. Otherwise the
                // local path is handed over directly, including when the URL is null.
                if (ruleUrl != null && !file2.exists()) {
                    new FileDownloadTask(ruleUrl, file2, event3).execute(new String[0]);
                }
                else {
                    event3.loadRulesFromFile(file2);
                }
            }
        }
    }
    @Override
    public final void accept(Object result) {
        ((QueryArgsBuilder)this.target).handle((ResultValue)result);
    }
    /**
     * The target is the pending intent from the tag-0 constructor. It is stored only while
     * connected and when it differs from the current one, and Objects.equals allows either to be
     * null.
     */
    @Override
    public final void bindIntent(ControllerState controllerState) {
        final PendingIntent pendingIntent = (PendingIntent)this.target;
        if (controllerState.isConnected() && !Objects.equals(controllerState.sessionActivity, pendingIntent)) {
            controllerState.sessionActivity = pendingIntent;
            final CallbackHandler callbackHandler = controllerState.callbackHandler;
            callbackHandler.getClass();
            // The check requires the call to run on the callback handler's looper thread.
            Checks.checkState(Looper.myLooper() == callbackHandler.handler.getLooper());
            // getClass throws NullPointerException when callback is null; no method of it is
            // called here.
            callbackHandler.callback.getClass();
        }
    }
    @Override
    public final Object combine(Object o, Object o2) {
        // Maps list o2 with a BoundTransform that pairs the target's mapper with o.
        return CollectionUtils.mapList(new BoundTransform(((TransformOwner)this.target).mapper, o), (List<?>)o2);
    }
    @Override
    public final void collectFlow(ChannelProducer channelProducer) {
        final Flow3 flow3 = (Flow3)this.target;
        final ContextElement plus = SystemHolder.io.plus(EmptyContext.INSTANCE);
        final FlowCollectTask flowCollectTask = new FlowCollectTask(flow3, channelProducer, null, (byte)8);
        // With ATOMIC start the collecting coroutine cannot be cancelled before it begins, and it
        // runs on the IO context.
        final AnimationJob job = CoroutineLauncher.launch(IoScope.INSTANCE, plus, CoroutineStart.ATOMIC, flowCollectTask);
        // Closing the channel cancels the job, so collection stops with its consumer.
        channelProducer.onClose(new CancelJobAction(job));
    }
    @Override
    public final void queryPurchases(BillingResponse billingResponse, List purchases) {
        QueryPurchasesByTypeUseCase.b((QueryPurchasesByTypeUseCase)this.target, billingResponse, purchases);
    }
    @Override
    public final void postResult(SubscriberWrapper subscriberWrapper) {
        final SettingsItemFactory settingsItemFactory = (SettingsItemFactory)this.target;
        // The result is re-posted to the main handler instead of being handled on the calling
        // thread.
        settingsItemFactory.mainHandler.post(new DispatchRunnable2(settingsItemFactory, subscriberWrapper, (byte)10));
    }
    @Override
    public final void replyWith(ControllerBinder controllerBinder, int n) throws RemoteException {
        final ResultParcel resultParcel = (ResultParcel)this.target;
        Bundle bundle = Bundle.EMPTY;
        // n is passed through unchanged with the stored result parcel.
        controllerBinder.onSessionResult(n, resultParcel);
    }
    @Override
    public final void registerRolloutsSubscriber(PerfConfigHolder perfConfigHolder) {
        final RolloutsSubscriber subscriber = (RolloutsSubscriber)this.target;
        // The rollouts holder of the "firebase" config supplies the subscriber set, the fetch
        // config and the executor used below.
        final MultiTypeHolder multiTypeHolder = ((ConfigRegistry)(ConfigInterop)perfConfigHolder.get()).getConfig("firebase").rolloutsHolder;
        ((Set)multiTypeHolder.quaternary).add(subscriber);
        final Task task = ((FetchConfig)multiTypeHolder.primary).load();
        // After the subscriber is added, the fetch result is handed to it through a listener run
        // on the holder's executor.
        task.g((Executor)multiTypeHolder.tertiary, new RolloutsFetchListener(multiTypeHolder, task, subscriber, (byte)13));
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", (Throwable)null);
        }
    }
    @Override
    public final void onResult(CommandResult commandResult, MediaSessionKey mediaSessionKey) {
        ((ItemConsumer)this.target).accept(commandResult);
    }
    @Override
    public final void invoke(Object playbackListener2) {
        // Tag 19 reports a timeline change with reason 1, tag 18 reports a track change, and every
        // other tag reports a parameters change.
        switch (this.tag) {
            default: {
                ((PlaybackListener2)playbackListener2).onParametersChanged(((PlaybackSettings)this.target));
                return;
            }
            case 19: {
                ((PlaybackListener2)playbackListener2).onTimelineChanged(((Timeline2)this.target), 1);
                return;
            }
            case 18: {
                ((PlaybackListener2)playbackListener2).onTracksChanged(((TrackGroups)this.target));
                return;
            }
        }
    }
    @Override
    public final void updateContentDescription() {
        // The tooltip is set to the end icon view's current content description.
        ViewTooltips.setTooltipText(((CheckableImageButton)((EndIconHolder)this.target).endIconView), (CharSequence)((CheckableImageButton)((EndIconHolder)this.target).endIconView).getContentDescription());
    }
    @Override
    public final void queryProductDetails(BillingResponse billingResponse, ProductQueryResult productQueryResult) {
        // Tag 14 goes to the Dornetia use case; any other tag goes to the RevenueCat use case.
        switch (this.tag) {
            default: {
                com.revenuecat.purchases.google.usecase.QueryProductDetailsUseCase.b((com.revenuecat.purchases.google.usecase.QueryProductDetailsUseCase)this.target, billingResponse, productQueryResult);
                return;
            }
            case 14: {
                QueryProductDetailsUseCase.e((QueryProductDetailsUseCase)this.target, billingResponse, productQueryResult);
                return;
            }
        }
    }
    @Override
    public final void notifyAt(final long n, final ByteBufferPool byteBufferPool) {
        FrameScheduler.schedule(n, byteBufferPool, ((FrameTimer)this.target).listeners);
    }
    /**
     * A released holder returns NONE and is left untouched. Otherwise it is marked handled, its
     * pending result goes to the target callback, and the result is sent on with a no-op callback.
     */
    @Override
    public final Object continueWith(final MediaSessionHolder mediaSessionHolder, final MediaSessionKey mediaSessionKey, final int n) {
        final ResultCallback2 resultCallback = (ResultCallback2)this.target;
        if (mediaSessionHolder.isReleased()) {
            return Outcome.NONE;
        }
        mediaSessionHolder.markHandled();
        resultCallback.onResult(mediaSessionHolder.pendingResult, mediaSessionKey);
        SessionUtils.sendResult(mediaSessionHolder, mediaSessionKey, n, new NoOpCallback(0));
        return Outcome.NONE;
    }
    @Override
    public final ViewContext onApplyWindowInsets(final View view, final ViewContext viewContext) {
        switch (this.tag) {
            default: {
                final InsetsDispatcher insetsDispatcher = (InsetsDispatcher)this.target;
                final ArrayList callbacks = insetsDispatcher.callbacks;
                final InsetsImpl impl = viewContext.impl;
                // Each set is the larger of two inset types, taken by value and once more ignoring
                // visibility.
                final InsetValues insets = InsetValues.max(impl.getInsets(519), impl.getInsets(64));
                final InsetValues stableInsets = InsetValues.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
                // Callbacks run only when either set differs from the last one stored.
                if (!insets.equals(insetsDispatcher.insets) || !stableInsets.equals(insetsDispatcher.stableInsets)) {
                    insetsDispatcher.insets = insets;
                    insetsDispatcher.stableInsets = stableInsets;
                    // Callbacks run from last to first, and each gets both sets before
                    // onInsetsChanged is called.
                    for (int i = callbacks.size() - 1; i >= 0; --i) {
                        final InsetsCallback insetsCallback = (InsetsCallback)callbacks.get(i);
                        insetsCallback.insets = insets;
                        insetsCallback.stableInsets = stableInsets;
                        insetsCallback.onInsetsChanged();
                    }
                }
                return viewContext;
            }
            case 4: {
                final MoaiView moaiView = (MoaiView)this.target;
                final int initialIndex = MoaiView.INITIAL_INDEX;
                // The system window insets are stored on the view, and the view context is
                // returned unchanged.
                moaiView.windowInsets = viewContext.impl.getSystemWindowInsets();
                return viewContext;
            }
        }
    }
    @Override
    public final void onActivityResult(final Object o) {
        switch (this.tag) {
            default: {
                // Every tag other than 9 and 7 passes the result to the paywall as an Integer.
                PaywallView.l((PaywallView)this.target, (Integer)o);
                return;
            }
            case 9: {
                final OnboardingFragment onboardingFragment = (OnboardingFragment)this.target;
                // Unboxing throws if o is null or not a Boolean.
                final boolean booleanValue = (boolean)o;
                final NotificationStatusTracker notificationStatusTracker = onboardingFragment.notificationsPermissionChangeTracker;
                if (notificationStatusTracker == null) {
                    // The tracker must be set before a result arrives, or an
                    // uninitialized-property exception is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("notificationsPermissionChangeTracker");
                    throw null;
                }
                notificationStatusTracker.refresh();
                // The result is sent to the view as the event "granted" or "denied".
                if (booleanValue) {
                    final MoaiView moaiView = onboardingFragment.getBinding7().moaiView;
                    moaiView.queueEvent((Runnable)new MoaiEventRunnable(moaiView, "granted", (byte)0));
                }
                else {
                    final MoaiView moaiView2 = onboardingFragment.getBinding7().moaiView;
                    moaiView2.queueEvent((Runnable)new MoaiEventRunnable(moaiView2, "denied", (byte)0));
                }
                return;
            }
            case 7: {
                final StateHolder stateHolder = (StateHolder)this.target;
                final Boolean b = (Boolean)o;
                b.getClass();
                final Function1 callback = stateHolder.callback;
                // The callback is cleared before it runs, so a second result for the same request
                // finds null and does not invoke it again.
                stateHolder.callback = null;
                ((NotificationStatusTracker)((ValueFactory)stateHolder.trackerFactory).invoke()).refresh();
                // a denial arriving almost at once means the system did not show the permission dialog
                if (!b && Build.VERSION.SDK_INT >= 33 && !stateHolder.rationaleShown && !((BaseFragment)stateHolder.host).shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS") && SystemClock.elapsedRealtime() - stateHolder.requestTime < 500L) {
                    // For example, a denial 300 ms after the request on API 33 with no rationale
                    // shown opens the rationale; at 600 ms it does not.
                    stateHolder.showPermissionRationale();
                }
                if (callback != null) {
                    callback.invoke(b);
                }
                return;
            }
        }
    }
    @Override
    public final void onComplete(final Task task) {
        // The task's outcome is ignored; the review is marked complete in every case.
        final ReviewCompletion reviewCompletion = (ReviewCompletion)this.target;
        Logger2.tree.log("Review flow complete");
        reviewCompletion.complete();
    }
    @Override
    public final void run() {
        switch (this.tag) {
            default: {
                final TimestampedPrefs prefsEntry = ((AssetSyncCompletion)this.target).prefsEntry;
                final SharedPreferences sharedPreferences = prefsEntry.prefs;
                final long timestamp = prefsEntry.timestamp;
                sharedPreferences.getClass();
                // apply() writes asynchronously, so the timestamp may not be on disk yet when the
                // log line runs.
                sharedPreferences.edit().putLong("last_extract_assets_apk_install_time", timestamp).apply();
                Logger2.tree.log("Finish syncing tatooine assets to disk");
                return;
            }
            case 12: {
                final ZenreMexReportFragment zenreMexReportFragment = (ZenreMexReportFragment)this.target;
                final PropertyRef[] properties = ZenreMexReportFragment.properties;
                // Tag 12 emits Unit on the view model's event stream.
                zenreMexReportFragment.getViewModel().events.onNext((Object)Unit.INSTANCE);
                return;
            }
        }
    }
}
