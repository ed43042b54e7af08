/*
 * Acts as one object for many unrelated callback roles. The byte tag set by a constructor picks
 * the role, and target holds the object that role works on, cast to whatever type each method
 * expects. The roles are Rx consumers and functions for screens and view models, a reader of
 * notification parameters kept in a Bundle, and a registry of schema migrations. Others are
 * storage-directory getters, video-pipeline listeners that hand work to the pipeline's executor, a
 * query-binding writer, a media item check, a billing result handler and an array of float
 * samplers. Calling a method that does not match target's actual type fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment;
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment;
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment;
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetManager;
import com.dalnolix.geonosis.networking.updaters.ProgressUpdater$ProgressRequestException;
import com.dalnolix.geonosis.networking.updaters.SingleProgressesUpdater$ProgressRequestException;
import com.google.android.gms.cast.MediaInfo;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Consumer;

public final class TaggedTaskHolder implements EventConsumer, Consumer, LifecycleHook, FrameProcessorListener, SamplerSource, DirectoryProvider, QueryBinder, Listener  {
    /**
     * Only accept and apply branch on this value. The dedicated constructors set 1, 3, 9, 18, 24
     * and 27, and the general constructor accepts any value.
     */
    public final byte tag;
    /**
     * Its runtime type must match what the called method casts to, for example Bundle for the
     * notification getters and LinkedHashMap for addMigration.
     */
    public final Object target;

    @Override
    public final File getAppCacheFile() {
        // The cache entry is read without a null check here, whereas getCacheStore checks for a
        // missing entry.
        return (File) ((StorageDirs) this.target).cacheEntry.file;
    }

    @Override
    public final void accept(Object t) {
        // Tags 5, 6, 11, 13, 14, 16 and 17 have their own branch. Every other tag falls to the
        // default branch, which treats target as a TrialStateViewModel.
        switch (this.tag) {
            case 5:
                ((UnitEvent) t).getClass();
                // After the report screen, the code either opens the widget prompt or launches the
                // follow-up navigation coroutine.
                ZenreMexReportFragment reportFragment = (ZenreMexReportFragment) this.target;
                RecommendationWidgetManager recommendationWidgetManager = reportFragment.dailyMeditationHelper;
                if (recommendationWidgetManager == null) {
                    // This Kotlin intrinsic always throws, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("widgetManager");
                    throw null;
                }
                if (recommendationWidgetManager.shouldPromptWidget()) {
                    ClickHandler clickHandler = FragmentNavigation.navController(reportFragment);
                    int action_zenreMexReportFragment_to_recommendationWidgetPostMeditationFragment = R.id.action_zenreMexReportFragment_to_recommendationWidgetPostMeditationFragment;
                    clickHandler.getClass();
                    Bundle bundle = new Bundle();
                    // The widget screen is forced into dark mode, tagged with a post-meditation
                    // source, and given no signup destination.
                    bundle.putBoolean("shouldForceDarkMode", true);
                    bundle.putString("source", "post_meditation");
                    bundle.putString("signupDestination", null);
                    clickHandler.navigateTo(action_zenreMexReportFragment_to_recommendationWidgetPostMeditationFragment, bundle, null);
                    return;
                }
                LifecycleHost viewLifecycleOwner = reportFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The coroutine runs in a scope built from the view's lifecycle owner, not the
                // fragment's.
                CoroutineLauncher.launch(SerializationUtils.scopeOf(viewLifecycleOwner), null, null, new PostReportNavigationBlock(reportFragment, null), 3);
                return;
            case 6:
                ((Subscription2) t).getClass();
                ViewModelBridge viewModelBridge = (ViewModelBridge) this.target;
                // Posting moves the work onto the work handler's thread instead of running it on
                // the thread that delivered the event.
                viewModelBridge.workHandler.post(new DispatchRunnable((byte) 0, viewModelBridge));
                return;
            case 11:
                ((UnitEvent) t).getClass();
                ((SessionRatingsFragment) this.target).requireActivity().onBackPressed();
                return;
            case 13:
                String experimentId = (String) t;
                experimentId.getClass();
                LoginRequester loginRequester = (LoginRequester) this.target;
                // Observers are notified before the login request starts.
                loginRequester.requestSubject.onNext(UnitEvent.INSTANCE);
                ApplicationController applicationController = loginRequester.applicationController;
                String uuid64 = AppUtils.getExperimentsUuid(loginRequester.experiments);
                // When no experiments UUID is available, an empty string is sent instead of null.
                applicationController.startLoginRequest(experimentId, uuid64 == null ? "" : uuid64, "");
                return;
            case 14:
                ((UnitEvent) t).getClass();
                SignupWithEmailFragment signupWithEmailFragment = (SignupWithEmailFragment) this.target;
                KProperty[] properties = SignupWithEmailFragment.bindingProperties;
                ClickHandler navController = signupWithEmailFragment.getNavController();
                OnboardingData onboardingData = signupWithEmailFragment.getViewModel().onboardingData;
                if (onboardingData != null) {
                    LoginOptionsSource source = LoginOptionsSource.CREATE_ACCOUNT_SCREEN;
                    source.getClass();
                    // Navigation to account creation needs the onboarding data collected so far.
                    // Without it, the branch reports "Required value was null." instead.
                    navController.navigate(new CreateAccountDestination(onboardingData, source));
                    return;
                }
                Checks.illegalState("Required value was null.");
                return;
            case 16:
                ((UnitEvent) t).getClass();
                SingleSetupFragment singleSetupFragment = (SingleSetupFragment) this.target;
                KProperty[] delegates = SingleSetupFragment.propertyDelegates;
                // Any event from this stream simply pops the setup screen.
                FragmentNavigation.navController(singleSetupFragment).goBack();
                return;
            case 17:
                List skillData = (List) t;
                skillData.getClass();
                ((SkillDetailViewModel) this.target).stateSubject.emit(skillData);
                return;
            default:
                ((Subscription2) t).getClass();
                ((TrialStateViewModel) this.target).trialState.emit(TrialStateNone.INSTANCE);
                return;
        }
    }

    @Override
    public final Object apply(Object t) {
        // This never returns normally. Each branch first emits on the target's subject so
        // observers learn of the failure, then throws a request exception that carries the string.
        // Tag 7 uses a ProgressRequestTracker; any other tag uses a ProgressSyncer.
        try {
            switch (this.tag) {
                case 7:
                    String selector = (String) t;
                    selector.getClass();
                    ((ProgressRequestTracker) this.target).errorSubject.onNext(UnitEvent.INSTANCE);
                    throw new ProgressUpdater$ProgressRequestException(selector);
                default:
                    String selector2 = (String) t;
                    selector2.getClass();
                    ((ProgressSyncer) this.target).sessionSubject.onNext(UnitEvent.INSTANCE);
                    throw new SingleProgressesUpdater$ProgressRequestException(selector2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable, so checked exceptions escape apply without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        VideoPipeline videoPipeline = (VideoPipeline) this.target;
        // The error is not handled on the calling thread; it is queued on the pipeline's executor.
        videoPipeline.executor.execute(new ActionRunnable2(videoPipeline, videoFrameProcessingException, (byte) 17));
    }

    /**
     * Sets tag 18 and uses the shared preferences as target. A marker file in the no-backup
     * directory detects a restore: it is absent after a restore even if the preferences came back.
     */
    public TaggedTaskHolder(Context context) {
        this.tag = (byte) 18;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        // Android excludes the no-backup files directory from backup, so the marker never travels
        // with restored data.
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // A freshly created marker file means the preferences came from a restore
                if (file.createNewFile()) {
                    boolean empty;
                    // Reading and clearing both lock on this instance, and commit writes the
                    // cleared state synchronously.
                    synchronized (this) {
                        empty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) this.target).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // 3 is Log.DEBUG, so this message is written only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Sets tag 27. The success continuation becomes target, and onSuccess uses it.
     */
    public TaggedTaskHolder(TaggedDispatcher4 dispatcher, SuccessContinuation onSuccessContinuation) {
        this.tag = (byte) 27;
        this.target = onSuccessContinuation;
    }

    /**
     * Shortens keys for log messages only. For example, "gcm.n.title" becomes "title", while keys
     * without the six-character prefix are returned unchanged.
     */
    public static String stripNotificationPrefix(String str) {
        if (str.startsWith("gcm.n.")) {
            return str.substring(6);
        }
        return str;
    }

    /**
     * Sets tag 9 with an empty start-version map, which addMigration fills.
     */
    public TaggedTaskHolder() {
        this.tag = (byte) 9;
        this.target = new LinkedHashMap<>();
    }

    public TaggedTaskHolder(byte value, Object obj) {
        this.tag = value;
        this.target = obj;
    }

    public TaggedTaskHolder(Bundle extras) {
        this.tag = (byte) 3;
        // Copies the extras, so later changes to the caller's Bundle do not change the parameters
        // read here.
        this.target = new Bundle(extras);
    }

    /**
     * Builds one SpecFloatSampler per spec, at the same index, all sharing the two float
     * arguments. get(i) returns them.
     */
    public TaggedTaskHolder(float f, float f2, IndexedSpecs specs) {
        this.tag = (byte) 24;
        int count = specs.size();
        SpecFloatSampler[] samplers = new SpecFloatSampler[count];
        for (int i2 = 0; i2 < count; i2++) {
            samplers[i2] = new SpecFloatSampler(f, f2, specs.get(i2));
        }
        this.target = samplers;
    }

    /**
     * Any JSONException from MediaEntry propagates to the caller.
     */
    public TaggedTaskHolder(JSONObject mediaInfoJson) throws JSONException {
        this.tag = (byte) 1;
        this.target = new MediaEntry(mediaInfoJson);
    }

    /**
     * Keeps only keys that start with "google.c.a." plus "from". Removal happens on the copy while
     * the loop walks the original key set, so the set being iterated is never changed.
     */
    public final Bundle filterExtras() {
        Bundle extras = (Bundle) this.target;
        Bundle bundle = new Bundle(extras);
        for (String k : extras.keySet()) {
            if (!k.startsWith("google.c.a.") && !k.equals("from")) {
                bundle.remove(k);
            }
        }
        return bundle;
    }

    public final boolean getBooleanParam(String key) {
        String raw = getParam(key);
        // True for "1" or any casing of "true". A missing key gives null, which parses to false.
        return "1".equals(raw) || Boolean.parseBoolean(raw);
    }

    @Override
    public final File getBackupDir() {
        return ((StorageDirs) this.target).backupDir;
    }

    @Override
    public final File getCodeCacheDir() {
        return ((StorageDirs) this.target).codeCacheDir;
    }

    @Override
    public final File getExternalDir() {
        return ((StorageDirs) this.target).externalDir;
    }

    @Override
    public final File getNoBackupDir() {
        return ((StorageDirs) this.target).noBackupDir;
    }

    @Override
    public final File getDeviceProtectedDir() {
        return ((StorageDirs) this.target).deviceProtectedDir;
    }

    public TaggedTaskHolder(MediaInfo mediaInfo) {
        this.tag = (byte) 1;
        // The entry is built with its defaults before media is checked, so a null mediaInfo is
        // reported only afterwards.
        MediaEntry mediaItemData = new MediaEntry(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
        if (mediaInfo == null) {
            Checks.illegalState("media cannot be null.");
            throw null;
        }
        this.target = mediaItemData;
    }

    /**
     * Returns null when the value is missing, empty or not an int. For example, "12" gives 12,
     * while "abc" logs a warning and gives null.
     */
    public final Integer getIntegerParam(String key) {
        String value = getParam(key);
        Object obj = null;
        if (!TextUtils.isEmpty(value)) {
            try {
                obj = Integer.parseInt(value);
            } catch (NumberFormatException e2) {
                String strippedKey = stripNotificationPrefix(key);
                StringBuilder sb = new StringBuilder(value.length() + 70 + String.valueOf(strippedKey).length());
                sb.append("Couldn't parse value of ");
                sb.append(strippedKey);
                sb.append("(");
                sb.append(value);
                sb.append(") into an int");
                Log.w("NotificationParams", sb.toString());
            }
        }
        return (Integer) obj;
    }

    /**
     * Returns null for a missing or empty value. Malformed JSON also gives null, after a warning.
     */
    public final JSONArray getJsonArrayParam(String key) {
        String value = getParam(key);
        Object result = null;
        if (!TextUtils.isEmpty(value)) {
            try {
                result = new JSONArray(value);
            } catch (JSONException e2) {
                String strippedKey = stripNotificationPrefix(key);
                StringBuilder sb = new StringBuilder(strippedKey.length() + 38 + String.valueOf(value).length());
                sb.append("Malformed JSON for key ");
                sb.append(strippedKey);
                sb.append(": ");
                sb.append(value);
                sb.append(", falling back to default");
                Log.w("NotificationParams", sb.toString());
            }
        }
        return (JSONArray) result;
    }

    /**
     * The plain value wins when present. Otherwise key + "_loc_key" names a string resource, for
     * example "gcm.n.title_loc_key". Missing names, unknown resources and unmatched format
     * arguments all return null, so callers fall back to their default.
     */
    public final String getLocalizedParam(Resources resources, String packageName, String key) {
        String value = getParam(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String strConcat = key.concat("_loc_key");
        String param = getParam(strConcat);
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        int identifier = resources.getIdentifier(param, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name.
        if (identifier == 0) {
            int length = key.length();
            String strippedLocKey = stripNotificationPrefix(strConcat);
            StringBuilder sb = new StringBuilder(length + 49 + strippedLocKey.length());
            sb.append(strippedLocKey);
            sb.append(" resource not found: ");
            sb.append(key);
            sb.append(" Default value will be used.");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
        String strConcat2 = key.concat("_loc_args");
        JSONArray jsonArrayParam2 = getJsonArrayParam(strConcat2);
        String[] formatArgs;
        if (jsonArrayParam2 == null) {
            formatArgs = null;
        } else {
            int length2 = jsonArrayParam2.length();
            String[] strArr = new String[length2];
            for (int i2 = 0; i2 < length2; i2++) {
                // optString turns numbers and other non-string elements into text, so they can
                // still fill format placeholders.
                strArr[i2] = jsonArrayParam2.optString(i2);
            }
            formatArgs = strArr;
        }
        if (formatArgs == null) {
            // Without arguments, the resource is returned unformatted, so any placeholders in it
            // stay as written.
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, (Object[]) formatArgs);
        } catch (MissingFormatArgumentException e2) {
            String strippedKey = stripNotificationPrefix(key);
            String argsText = Arrays.toString(formatArgs);
            StringBuilder sb2 = new StringBuilder(strippedKey.length() + 58 + argsText.length());
            sb2.append("Missing format argument for ");
            sb2.append(strippedKey);
            sb2.append(": ");
            sb2.append(argsText);
            sb2.append(" Default value will be used.");
            Log.w("NotificationParams", sb2.toString(), e2);
            return null;
        }
    }

    /**
     * Returns null when neither form of the key is present.
     */
    public final String getParam(String key) {
        BaseBundle bundle = (Bundle) this.target;
        // Fall back to the long "gcm.notification." form of a "gcm.n." key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String alternateKey;
            if (!key.startsWith("gcm.n.")) {
                alternateKey = key;
            } else {
                alternateKey = key.replace("gcm.n.", "gcm.notification.");
            }
            // The key is switched only if the long form exists. For example, a bundle holding only
            // "gcm.notification.title" answers a request for "gcm.n.title".
            if (bundle.containsKey(alternateKey)) {
                key = alternateKey;
            }
        }
        return bundle.getString(key);
    }

    @Override
    public final CacheStore getCacheStore() {
        // Returns null when no cache entry is configured.
        CacheEntry cacheEntry = ((StorageDirs) this.target).cacheEntry;
        if (cacheEntry != null) {
            return (DefaultCacheStore) cacheEntry.value;
        }
        return null;
    }

    @Override
    public final void onEnded() {
        ((VideoPipeline) this.target).signalEnded();
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResultData result = (ActivityResultData) obj;
        Intent intent = result.data;
        int resultCode = result.resultCode;
        Bundle bundleExtras = intent == null ? null : intent.getExtras();
        // -1 is Activity.RESULT_OK. Any other result code adds an error reason and details to the
        // extras, creating a Bundle if the intent had none.
        if (resultCode != -1) {
            if (bundleExtras == null) {
                bundleExtras = new Bundle();
            }
            BillingLogging.logWarning("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
            bundleExtras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundleExtras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
        }
        // The billing response code comes from the intent regardless of the activity result code.
        BillingResponse billingResponse = BillingLogging.getResponse("ProxyBillingActivityV2", intent);
        int responseCode = billingResponse.responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.k;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, bundleExtras);
        } else {
            BillingLogging.logWarning("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
        }
        if (responseCode != 0) {
            BillingLogging.logWarning("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + responseCode);
        }
        // The proxy activity finishes on every path, including when no receiver is set.
        proxyBillingActivityV2.finish();
    }

    public final void onAudioSinkError(Exception exc) {
        Log2.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        // The error is always logged. It reaches listeners only when the dispatcher has a handler
        // to post to.
        Experiment2 experiment2 = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) experiment2.handler;
        if (handler != null) {
            handler.post(new DispatchTask(experiment2, exc, (byte) 12));
        }
    }

    @Override
    public final void writeTrackedValues(ValueWriter valueWriter) {
        QueryArgs queryArgs = (QueryArgs) this.target;
        // Each binding slot holds a type code: 1 long, 2 double, 3 string, 4 blob and 5 an
        // index-only write. Codes not listed here are skipped.
        int length = queryArgs.bindingTypes.length;
        // Binding indices start at 1
        for (int i = 1; i < length; i++) {
            switch (queryArgs.bindingTypes[i]) {
                case 1:
                    // writeDouble and writeBytes take the value before the index, while writeLong
                    // and writeString take the index first.
                    valueWriter.writeLong(i, queryArgs.longBindings[i]);
                    break;
                case 2:
                    valueWriter.writeDouble(queryArgs.doubleBindings[i], i);
                    break;
                case 3:
                    String stringValue = queryArgs.stringBindings[i];
                    stringValue.getClass();
                    valueWriter.writeString(i, stringValue);
                    break;
                case 4:
                    byte[] byteArray = queryArgs.blobBindings[i];
                    byteArray.getClass();
                    valueWriter.writeBytes(byteArray, i);
                    break;
                case 5:
                    valueWriter.writeInt(i);
                    break;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The Void result carries nothing; success only signals the owner to complete.
        Void result = (Void) obj;
        ((CompletionSignal) ((SuccessContinuation) this.target).completer).owner.complete();
    }

    @Override
    public final void onIdle() {
        ((VideoPipeline) this.target).executor.execute(new SimpleTask((byte) 22, this));
    }

    /**
     * The checks run in a fixed order: media must be present, startTime must not be negative,
     * playbackDuration must not be NaN, and preloadTime must be neither NaN nor negative. A NaN
     * startTime passes. On the first failure, the message goes to Checks.illegalState and null is
     * returned.
     */
    public final MediaEntry validateMediaItem() {
        String errorMsg;
        MediaEntry mediaEntry = (MediaEntry) this.target;
        MediaInfo mediaInfo = mediaEntry.media;
        if (mediaInfo != null) {
            if (!Double.isNaN(mediaEntry.startTime) && mediaEntry.startTime < 0.0d) {
                errorMsg = "startTime cannot be negative or NaN.";
            } else {
                if (!Double.isNaN(mediaEntry.playbackDuration)) {
                    if (Double.isNaN(mediaEntry.preloadTime) || mediaEntry.preloadTime < 0.0d) {
                        errorMsg = "preloadTime cannot be negative or Nan.";
                    } else {
                        return mediaEntry;
                    }
                } else {
                    errorMsg = "playbackDuration cannot be NaN.";
                }
            }
        } else {
            errorMsg = "media cannot be null.";
        }
        Checks.illegalState(errorMsg);
        return null;
    }

    /**
     * Returns null for a null input or an SDK below 33. SDK 33 to 36 wraps in Api33Wrapper and 37
     * or higher in Api37Wrapper, both with tag 20.
     */
    public static TaggedTaskHolder wrapForSdk(Object platformImageObject) {
        if (platformImageObject == null) {
            return null;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 37) {
            return new TaggedTaskHolder((byte) 20, new Api37Wrapper(platformImageObject));
        }
        if (sdkInt >= 33) {
            return new TaggedTaskHolder((byte) 20, new Api33Wrapper(platformImageObject));
        }
        return null;
    }

    /**
     * Checks the short key and then its long "gcm.notification." form. Only the exact string "1"
     * under either key counts as enabled.
     */
    public static boolean hasNotificationEnabledFlag(Bundle extras) {
        if ("1".equals(extras.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    @Override
    public final void onSizeChanged(int i, int i2) {
        ((VideoPipeline) this.target).executor.execute(new TaggedIntPairTask((byte) 2, i, i2, this));
    }

    /**
     * A zero timestamp sets sawZeroTimestamp, and nothing here clears it again. lastTimestamp is
     * updated before the frame task is queued, so it can run ahead of the frames still waiting on
     * the executor.
     */
    @Override
    public final void onFrameAvailable(long timestamp, boolean flag) {
        if (timestamp == 0) {
            ((VideoPipeline) this.target).sawZeroTimestamp = true;
        }
        VideoPipeline videoPipeline = (VideoPipeline) this.target;
        videoPipeline.lastTimestamp = timestamp;
        videoPipeline.executor.execute(new FrameAvailableTask(this, timestamp, flag, (byte) 0));
    }

    /**
     * Stores migrations as start version → (end version → migration). The inner TreeMap keeps end
     * versions sorted, so a start of 1 with ends 3 and 2 iterates as 2, then 3. Adding a second
     * migration for the same pair replaces the first and logs a warning.
     */
    public final void addMigration(SchemaMigration migration) {
        migration.getClass();
        int i = migration.startVersion;
        int i2 = migration.endVersion;
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        Integer numValueOf = Integer.valueOf(i);
        Object obj = linkedHashMap.get(numValueOf);
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(numValueOf, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(Integer.valueOf(i2))) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i2)) + " with " + migration);
        }
        treeMap.put(Integer.valueOf(i2), migration);
    }

    @Override
    public final void onFrameRateChanged(float f) {
        ((VideoPipeline) this.target).executor.execute(new SetFramesPerSecondRunnable(this, f, (byte) 2));
    }

    @Override
    public final TimedFloatSampler get(int i) {
        // An index outside the spec count throws ArrayIndexOutOfBoundsException.
        return ((SpecFloatSampler[]) this.target)[i];
    }

    @Override
    public final String getStatement() {
        return ((QueryArgs) this.target).statement;
    }

    /**
     * When a child exists at the index, it is passed to recyclerView.r and its animation is
     * cleared before the view is removed.
     */
    public final void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            recyclerView.r(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
