/*
 * Acts as one adapter for many unrelated callback interfaces, where the byte `kind` fixed at
 * construction decides what `apply` and `accept` do and `payload` holds the object that behaviour
 * works on. `apply` builds Rx streams or result wrappers, and `accept` drives navigation, a
 * reminder-time picker and stream completion. Most other methods cast `payload` to one fixed type
 * whatever the kind. So the caller must build each instance with the matching payload: an
 * ActionMenuView for menu forwarding, a CredentialBridge for credential results, an
 * AnalyticsReceiver for breadcrumbs, a CodedWriter for group fields, a GeneralHelper for Lottie
 * caching or an Executor for download tasks.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.credentials.exceptions.GetCredentialException;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.enums.LevelUpList;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.inputText.InputTextSetup;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment;
import com.dalnolix.geonosis.features.post_exercise.levelUp.LevelUpFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment;
import com.dalnolix.geonosis.networking.updaters.ManualProgressUpdater;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class DispatchAdapter implements MenuForwarder, Function, Consumer, ScrollListener, AnalyticsLogger, SettingsReceiver, ResultCallback, Lifecycle {
    /**
     * Selects the branch taken in the constructor, `apply` and `accept`; being final, one instance
     * keeps a single role for its lifetime.
     */
    public final byte kind;
    /**
     * Mutable because `registerAnalyticsReceiver` replaces it after construction; every reader
     * casts it without checking, so a wrong type fails with ClassCastException.
     */
    public Object payload;

    @Override
    public void onScrollProgress(int position, float offset) {
    }

    /**
     * Kinds 7, 15 and 22 get a fresh container as payload, for example kind 22 gets a
     * ConcurrentHashMap; any other kind gets a LazyValue over Defaults.instance, which is what
     * `getLazyValue` later unwraps.
     */
    public DispatchAdapter(byte kind){
        this.kind = kind;
        switch (kind) {
            case 7:
                payload = new CopyOnWriteArrayList();
                break;
            case 15:
                payload = new EventBuffer();
                break;
            case 22:
                payload = new ConcurrentHashMap();
                break;
            default:
                payload =  new LazyValue(Defaults.instance);
                break;
        }
    }

    public DispatchAdapter(CodedWriter writer) {
        this.kind = 10;
        Charset charset = ProtoBytes.utf8Charset;
        this.payload = writer;
        // Links the writer back to this adapter so `writeField` can hand `codedWriter.owner` to
        // the FieldWriter for the nested message body.
        writer.owner = this;
    }

    public DispatchAdapter(GeneralHelper cache, ProtoEnumType type) {
        this.kind = 0;
        // The cache stored here is what `parseAnimationStream` reads back; kind 0 matches no case
        // in `apply` or `accept`.
        this.payload = cache;
    }

    public DispatchAdapter(byte kind, Object payload){
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchAdapter(byte kind, boolean flag){
        // Leaves payload null, which `logAnalyticsEvent` treats as no receiver registered until
        // `registerAnalyticsReceiver` sets one.
        this.kind = kind;
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void onIndexChanged(int position) {
    }

    public static final ObjectSentinel EMPTY_SENTINEL = new ObjectSentinel();

    @Override
    public final void forwardMenuItem(MenuModel menu){
        // Passes the menu on only when the ActionMenuView has a forwarder in `v`; with none set
        // the call is silently dropped.
        MenuForwarder callback = ((ActionMenuView) payload).v;
        if (callback != null) callback.forwardMenuItem(menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem w) {
        // Returns true only when the menu view has a listener and either the toolbar's `G` handler
        // or its fallback callback reports the item as handled.
        ActionMenuView object = (ActionMenuView) payload;
        DispatchWrapper listener = object.A;
        if (listener != null) {
            final Toolbar toolbar = (Toolbar) ((ToolbarClickAdapter) listener).target;

            boolean click;
            // The toolbar's own handler is asked first; the fallback callback, called with 0 as
            // its first argument, runs only when that handler declines.
            if (toolbar.G.a(w)) {
                click = true;
            } else {
                MenuCallbackHolder menuCallback = toolbar.I;
                click = menuCallback != null ? ((TaggedDispatcher6) menuCallback).target.callback.onMenuItemSelected(0, w) : false;
            }
            if (click) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object apply(Object p1) {
        try {
            switch (kind){
                // Fetches the repository from the provider on each call, merges its three streams
                // after mapping the second and third to a common type, then wraps the result and
                // attaches a kind-13 callback bound to the repository.
                case 14: {
                    p1 = (Unit) p1;
                    StreamRepository repository = (StreamRepository) ((InstanceProvider) ((ProviderHolder) payload).holder.provider).get();
                    Observable merged = Observable.merge((Observable) repository.firstStream.getValue(),
                            ((Observable) repository.secondStream.getValue()).map(EventMapper.MAPPER),
                            ((Observable) repository.thirdStream.getValue()).map(ProtoEnumType.MAPPER));
                    IgnoredStream ignored = new IgnoredStream(merged);
                    TaggedCallback callback = new TaggedCallback((byte) 13, repository);
                    CallbackStream callbackStream = new CallbackStream(ignored, callback, (byte) 1);
                    return new IgnoredStream(callbackStream);
                }
                case 17: {
                    ActionEvent event = (ActionEvent) p1;
                    ResultWrapper wrapper;
                    // A ConfirmEvent becomes a tag-1 wrapper around a deferred kind-5 call on the
                    // ConfigHolder payload; every other event is passed through unchanged under
                    // tag 2.
                    if (event instanceof ConfirmEvent){
                        final ConfigHolder me = (ConfigHolder) this.payload;
                        DeferredCall call = new DeferredCall((byte) 5, me);
                        wrapper = new ResultWrapper((byte) 1, call);
                    } else {
                        wrapper = new ResultWrapper((byte) 2, event);
                    }
                    return wrapper;
                }
                case 27: {
                    p1 = (Unit) p1;
                    // The result is built before the disconnect, and the disconnect happens
                    // synchronously inside `apply`.
                    ResultHolder success = Observable.wrap(Unit.INSTANCE);
                    ServiceConnector connection = (ServiceConnector) payload;

                    connection.connection.disconnect();
                    return success;
                }
                case 26: {
                    p1 = (Unit) p1;
                    ServiceHolder holder = (ServiceHolder) payload;
                    // Runs the kind-15 suspend lambda through FontFactory and uses the holder's
                    // fallback value when it yields none.
                    return FontFactory.create(new SuspendDispatchLambda(holder, null, (byte) 15)).withFallback(holder.fallback);
                }
                default: {
                    p1 = (Unit) p1;
                    ((EventEmitter) ((ProgressHolder) payload).events).onNext(Unit.INSTANCE);
                    throw new ManualProgressUpdater.ProgressConnectionException();
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, runtime or checked, leaves `apply` as the same object rather than
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 6: {
                final Throwable throwable = (Throwable) object;
                FlowHolder packedValue = (FlowHolder) this.payload;
                // Clears the pending value whatever the error was; the throwable itself is not
                // inspected.
                packedValue.pending = null;
                break;
            }
            case 9: {
                final Boolean is24Hour = (Boolean) object;
                final ChangeReminderTimeFragment fragment = (ChangeReminderTimeFragment)this.payload;
                boolean use24Hour = is24Hour;
                // The reminder time is held as seconds since midnight; if it is null, no dialog is
                // shown.
                Integer seconds = (Integer) ((ObservableValue) fragment.getViewModel().reminderTime.getValue()).current();
                if (seconds != null) {
                    int totalSeconds = seconds;
                    // Example: 27000 seconds gives hour 27000 / 3600 = 7 and minute 27000 % 3600 /
                    // 60 = 1800 / 60 = 30, so the picker opens at 07:30.
                    int hour = totalSeconds / 3600;
                    int minute = totalSeconds % 3600 / 60;
                    new TimePickerDialog((Context) fragment.contextProvider.getValue(), new ReminderTimeSetListener(fragment), hour, minute, use24Hour).show();
                }
                break;
            }
            case 24: {
                LevelUpList list = (LevelUpList) object;
                LevelUpFragment fragment2 = (LevelUpFragment)this.payload;
                ClickHandler controller = NavigationHelper.findNavController(fragment2);
                ExerciseStartModel startModel = fragment2.getArgs().exerciseStartModel;
                ExerciseResult result = fragment2.getArgs().exerciseResult;
                // Forwards the fragment's original start model and exercise result together with
                // the received level-up list to the next destination.
                controller.navigateTo(new LevelUpDirections(startModel, result, list));
                break;
            }
            case 19: {
                final Unit unit = (Unit) object;
                Subjects subject = (Subjects)this.payload;
                // Any Unit received ends the payload subject.
                subject.complete();
                break;
            }
            case 20: {
                final String strategy = (String) object;
                FenviVoFragment fragment3 = (FenviVoFragment)this.payload;
                ClickHandler controller = NavigationHelper.findNavController(fragment3);
                InputTextSetup setup = new InputTextSetup(R.string.feedback_text_title, R.string.feedback_text_hint, strategy);
                int actionId = R.id.action_fenviVoFragment_to_inputTextDialogFragment;
                Bundle bundle = new Bundle();
                // Parcelable is checked before Serializable, matching the order in which the
                // bundle can store the setup.
                if (Parcelable.class.isAssignableFrom(InputTextSetup.class)) {
                    bundle.putParcelable("inputTextSetup", setup);
                } else {
                    if (!Serializable.class.isAssignableFrom(InputTextSetup.class)) {
                        unnamed.Preconditions.illegalArgument(InputTextSetup.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                        // When the setup is neither, the error is raised through Preconditions and
                        // the method returns without navigating.
                        return;
                    }
                    bundle.putSerializable("inputTextSetup", (Serializable) (Object) setup);
                }
                controller.navigate(actionId, bundle, null);
                break;
            }
            default: {
                final Unit driver = (Unit) object;
                Logger2.instance.log("[CREDENTIAL_DEBUG] navigateToLoadingScreen");
                LoginOptionsFragment fragment4 = (LoginOptionsFragment)this.payload;
                ClickHandler controller = NavigationHelper.findNavController(fragment4);
                int actionId = R.id.action_loginOptionsFragment_to_loadingDialogFragment;
                // Navigates with an empty bundle, built from a zero-length pair array.
                Bundle bundle = Bundles.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                controller.navigate(actionId, bundle, null);
            }
        }
    }

    @Override
    public final void onCredentialError(Object o) {
        GetCredentialException credentialException = (GetCredentialException) o;
        CredentialBridge bridge = (CredentialBridge) this.payload;
        // Resumes only while the bridge is still suspended, so a result arriving after it has
        // already resumed is ignored.
        if (bridge.getState() instanceof SuspendedState) {
            bridge.resumeWith(new FailureResult(credentialException));
        }
    }

    @Override
    public final void registerAnalyticsReceiver(AnalyticsReceiver analyticsReceiver) {
        // Overwrites whatever payload the constructor set, so later analytics calls read this
        // receiver.
        this.payload = analyticsReceiver;

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void logAnalyticsEvent(String eventName, Bundle bundle) {
        AnalyticsReceiver receiver = (AnalyticsReceiver) this.payload;
        if (receiver != null) {
            try {
                // The breadcrumb text is "$A$:" followed by the JSON from `bundleToJson`; if
                // serialization throws, the event is dropped and only a warning is logged.
                String message = "$A$:" + DispatchAdapter.bundleToJson(eventName, bundle);
                BreadcrumbController controller = receiver.controller;
                // Time elapsed in milliseconds since the controller's start time, captured now,
                // before the task is queued on the background worker.
                long elapsed = System.currentTimeMillis() - controller.startTime;
                ((BackgroundWorker) controller.workers.worker).submit(new BreadcrumbTask(controller, elapsed, message));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }

    }

    public final SharedState getLazyValue(AnalyticsClient client){
        // Valid only when payload is a LazyValue, as the single-byte constructor sets for unlisted
        // kinds; the client argument is not used.
        LazyValue lazyValue = (LazyValue) this.payload;
        return (SharedState) lazyValue.getValue();
    }

    public final void writeField(int fieldNumber, Object object, FieldWriter writer) throws IOException {
        CodedWriter codedWriter = (CodedWriter) this.payload;
        androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) object;
        // Writes a protobuf group: a start-group tag (wire type 3), the message body, then an
        // end-group tag (wire type 4) with the same field number, so the two tags must stay
        // paired.
        codedWriter.writeTag(fieldNumber, 3);
        writer.writeTo(message, codedWriter.owner);
        codedWriter.writeTag(fieldNumber, 4);
    }

    @Override
    public final void onResult(Object o) {
        AuthResult authResult = (AuthResult) o;
        CredentialBridge bridge = (CredentialBridge) this.payload;
        // The same suspended-state guard as `onCredentialError`, so success and failure cannot
        // both resume the bridge.
        if (bridge.getState() instanceof SuspendedState) {
            bridge.resumeWith(authResult);
        }
    }


    /**
     * Example: name "click" with a bundle holding id=5 yields
     * {"name":"click","parameters":{"id":5}}; each bundle value is put as the object that is
     * stored.
     */
    public static String bundleToJson(final String name, final Bundle bundle) throws JSONException {
        final JSONObject data = new JSONObject();
        final JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        data.put("name", name);
        data.put("parameters", parameters);
        return data.toString();
    }

    @Override
    public final Task onAppSettingsReceived(Object o){
        AppSettings settings = (AppSettings) o;
        final EligibilityChecker checker = (EligibilityChecker)this.payload;
        // With null settings the method only logs; with settings it flushes the handler, clears
        // every stored session on the worker and resets the session store. Both branches return
        // `Tasks.d(null)`.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.d(null);
        } else {
            final ProfilingHandler handler = (ProfilingHandler)checker.handler;
            ReportPolicy policy = ProfilingHandler.defaultPolicy;
            handler.flush();
            SessionMetadata store = handler.reportStore;
            store.clearAllSessions(null, (BackgroundWorker) handler.workers.worker);
            handler.sessionStore.reset(null);
            return Tasks.d(null);
        }

    }

    public static void printLogError(final String text, final LogEntry record) {
        final StringBuilder builder = new StringBuilder();
        // The record timestamp is divided by 1,000,000 before becoming a Date in milliseconds, so
        // it is treated as nanoseconds.
        builder.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(record.timestamp / 1000000L)));
        builder.append(": logging error [");
        final Site site = record.site;
        // Without a log site nothing is printed; the assertion failure is raised instead.
        if (site != null) {
            LogFormatter.appendSite(1, site, builder);
            StringBuilder message = builder.append("]: ").append(text);
            System.err.println(message);
            System.err.flush();
        }
        else {
            LogAssertions.fail("cannot request log site information prior to postProcess()");
        }
    }


    /**
     * Picks the format from the MIME type or the URL path: ZIP for the zip types or ".lottie",
     * GZIP for the gzip types or ".tgs", and JSON otherwise. A null MIME type falls through to
     * JSON unless the path matches.
     */
    public final LottieResult parseAnimationStream(final Context context, final String url, InputStream stream, String mime, final String cacheKey) throws IOException {
        final GeneralHelper cache = (GeneralHelper)this.payload;
        if (mime == null) {
            mime = "application/json";
        }
        Object compose;
        Object compose2;
        LottieResult result;
        // The URL is cut at the first "?" so a query string does not hide the extension; for
        // example "a/b.lottie?v=2" is checked as "a/b.lottie" and taken as ZIP.
        if (!mime.contains("application/zip") && !mime.contains("application/x-zip") && !mime.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            if (mime.contains("application/gzip") || mime.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
                LottieLog.ensureInit();
                compose2 = CacheFormat.GZIP;
                // Caching needs both a cache key and a cache; the stream is then copied into a
                // cache file and parsed from that file instead of from the network stream.
                if (cacheKey != null && cache != null) {
                    final File writeStreamToCache = cache.writeStreamToCache(url, stream, (CacheFormat) compose2);
                    stream = new GZIPInputStream(new FileInputStream(writeStreamToCache));
                    final HashMap sessionCache = CompositionFactory.sessionCache;
                    result = CompositionFactory.fromJsonStream(CoroutineLauncher.open((InputStream)stream), url);
                }
                else {
                    stream = new GZIPInputStream(stream);
                    final HashMap sessionCache2 = CompositionFactory.sessionCache;
                    result = CompositionFactory.fromJsonStream(CoroutineLauncher.open((InputStream)stream), null);
                }
            }
            else {
                LottieLog.ensureInit();
                compose2 = CacheFormat.JSON;
                if (cacheKey != null && cache != null) {
                    final File writeStreamToCache2 = cache.writeStreamToCache(url, stream, (CacheFormat) compose2);
                    stream = new FileInputStream(writeStreamToCache2.getAbsolutePath());
                    final HashMap sessionCache3 = CompositionFactory.sessionCache;
                    result = CompositionFactory.fromJsonStream(CoroutineLauncher.open((InputStream)stream), url);
                }
                else {
                    final HashMap sessionCache4 = CompositionFactory.sessionCache;
                    result = CompositionFactory.fromJsonStream(CoroutineLauncher.open(stream), null);
                }
            }
        }
        else {
            LottieLog.ensureInit();
            compose = CacheFormat.ZIP;
            if (cacheKey != null && cache != null) {
                compose2 = cache.writeStreamToCache(url, stream, (CacheFormat) compose);
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream((File)compose2)), url);
                compose2 = compose;
            }
            else {
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(stream), (String)null);
                compose2 = compose;
            }
        }
        // The cached file is renamed only when parsing produced a value, so a failed parse leaves
        // the entry under its temporary name.
        if (cacheKey != null && result.value != null && cache != null) {
            final String cacheFileName = GeneralHelper.cacheFileName(url, (CacheFormat)compose2, true);
            final File file = new File(cache.getNetworkCacheDir(), cacheFileName);
            // Removes every ".temp" occurrence from the absolute path to form the final cache file
            // name.
            final String replace = file.getAbsolutePath().replace(".temp", "");
            final File file2 = new File(replace);
            final boolean fully = file.renameTo(file2);
            file2.toString();
            LottieLog.ensureInit();
            // A failed rename is only logged; the parsed result is still returned.
            if (!fully) {
                LottieLog.logWarning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        final LottieResult obj = result;
        return obj;
    }

    /**
     * A malformed URL throws IllegalArgumentException, while any other I/O failure while opening
     * the connection is logged and makes the method return null, so callers must handle null.
     */
    public final DownloadTask createDownloadTask(String url, String key, GeneralHelper cache, RequestCallback callback) {
        HttpURLConnection connection = null;

        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Url is malformed.", e);
        } catch (IOException e) {
            ErrorReporter.logError("Http connection could not be created.", e);
            return null;
        }

        // The task runs on the Executor held as payload; the connection is instrumented by
        // Firebase Performance before use.
        return new DownloadTask(connection, key, cache, callback, new ProtoFieldInfo((byte) 23), (Executor) this.payload);
    }

    // Lets checked exceptions pass through apply() unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
