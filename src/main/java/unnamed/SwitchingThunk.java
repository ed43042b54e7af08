/*
 * A no-argument function that runs one of many unrelated actions chosen by type, each casting the
 * single captured context to the class that case needs. Cases either return a computed value, such
 * as a database helper, a cache updater, an input method manager or a parsed map, or they perform
 * a side effect and return Unit. Any throwable raised inside, checked ones included, goes through
 * rethrow, so it leaves invoke as is. A type whose context has the wrong class ends in a
 * ClassCastException.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.dalnolix.geonosis.features.exercise.ExerciseFragment;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment;
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.common.networking.HTTPResult;
import com.revenuecat.purchases.common.verification.IntermediateSignatureHelper;
import com.revenuecat.purchases.common.verification.SignatureVerifier;
import com.revenuecat.purchases.paywalls.FontLoader;
import com.dornetia.sdk.analytics.DeviceClassifier;
import com.dornetia.sdk.billing.GoogleBillingWrapper;
import com.dornetia.sdk.dependencies.DependencyContainer;
import com.dornetia.sdk.misc.CurrentActivityTracker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchingThunk implements Function0 {
    /**
     * Selects the branch in invoke; values with no case of their own fall to the default, which
     * builds a BaseInputConnection.
     */
    public final byte type;
    /**
     * Untyped so that one class can serve every case; its real class depends on type.
     */
    public final Object context;

    public SwitchingThunk(byte type, Object context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
        switch (type){
            // Several cases, such as this one, pass the context to a static helper and return its
            // result unchanged.
            case 0: return DependencyContainer.p1((CurrentActivityTracker) this.context);
            case 1: return DeviceClassifier.a((DeviceClassifier) this.context);
            case 2: return DiagnosticsTracker.a((DiagnosticsTracker) this.context);
            case 3: return new CallbackDispatcher((byte) 1, (DrawableState) this.context);
            case 4: Object defaultSize = SizeDefaults.defaultSize;
            // Converts 400 to dp through the context's density.
            return ((DensityProvider) this.context).density().toDp(400.0F);
            // The stream is opened from the holder's asset manager and closed by
            // try-with-resources; any failure in opening or parsing yields null instead of
            // throwing.
            case 5: try (InputStream stream = ((AssetManager)((IdentityDiff) this.context).source).open("endor/assets/fullManifest.json")) {
                final Serializer jvmSerializer = (Serializer) ((IdentityDiff) this.context).serializer;
                stream.getClass();
                jvmSerializer.getClass();
                final TypeToken mapType = TypeToken.mapType;
                // Parses the JSON into a Map using an adapter looked up for the map type token.
                return (Map) JsonParser.fromJson(jvmSerializer, (TypeAdapter) TypeLookup.getAdapter(new TypeRef(mapType, mapType)), stream);
            } catch (Exception unused) {
                return null;
            }
            // Builds a log message whose event count is read from the store at the moment of
            // invocation.
            case 6: return "Migration for event duplication map completed. Migrated " + ((EventStore) this.context).getEvents().size() + " events.";
            case 7: ExerciseFragment exerciseFragment = (ExerciseFragment) this.context;
            KProperty[] composeArrays = ExerciseFragment.bindingProperties;
            ExerciseViewModel exerciseViewModel = exerciseFragment.getViewModel();
            // Clears the pending session before reporting the cancellation with a freshly created
            // result.
            exerciseViewModel.pendingSession.onNext(Optional.empty());
            exerciseViewModel.onExerciseCancelled(exerciseViewModel.createExerciseResult());
            return Unit.INSTANCE;
            case 8: ExerciseSetupFragment setupFragment = ((ExerciseSetupFragment) this.context);
            ExerciseSetupState exerciseState = (ExerciseSetupState) setupFragment.exerciseSetupViewModelDelegate.getValue();
            // Launches the setup block in the state's view-model scope, then asks the setup view
            // model to refresh.
            CoroutineLauncher.launch(ViewModelScopeProvider.scopeFor(exerciseState), null, null, new SetupSuspendBlock(exerciseState,null,(byte) 1),3);
            setupFragment.getExerciseSetupViewModel().refresh();
            return Unit.INSTANCE;
            case 9: FenviVoFragment fragment = ((FenviVoFragment) this.context);
            KProperty[] properties = FenviVoFragment.bindingProperties;
            fragment.getViewModel().completionSignal.onComplete();
            return Unit.INSTANCE;
            // Waits on the holder's latch before returning Unit; a checked exception from the wait
            // leaves through rethrow.
            case 10: ((LatchHolder)this.context).latch.await();
            return Unit.INSTANCE;
            case 11: ((FocusTarget) this.context).requestFocus();
            return Unit.INSTANCE;
            case 12: return FontLoader.b((FontLoader) this.context);
            case 13: return ((ValueHolder)this.context).value;
            case 14: final androidx.fragment.app.q hostFragment = (androidx.fragment.app.q) this.context;
            hostFragment.requireActivity().onBackPressed();
            return Unit.INSTANCE;
            case 15: final DatabaseParams params = (DatabaseParams) this.context;
            SQLiteOpenHelper open;
            final Context dbContext = params.context;
            final String name = params.name;
            // When a name is given and useNoBackup is set, the file goes under the no-backup files
            // directory as an absolute path; otherwise the name is passed unchanged, null
            // included.
            if (name == null || !params.useNoBackup) {
                open = new DatabaseHelper(dbContext, params.name, new MultiTypeHandler3((byte) 19), params.callback, params.version);
            }
            else {
                open = new DatabaseHelper(dbContext, new File(Objects.requireNonNull(dbContext.getNoBackupFilesDir()), name).getAbsolutePath(), new MultiTypeHandler3((byte) 19), params.callback, params.version);
            }
            // Write-ahead logging is applied after the helper is built, on both paths.
            open.setWriteAheadLoggingEnabled(params.writeAheadLogging);
            return open;
            case 16: return GoogleBillingWrapper.a((GoogleBillingWrapper) this.context);
            case 17: return HTTPResult.a((HTTPResult)this.context);
            case 18: final ProtocolConnection connection = (ProtocolConnection) this.context;
            connection.getClass();
            try {
                // A failed ping is reported to the connection as a protocol error on both codes
                // with the IOException as cause, instead of propagating.
                connection.writer.sendPing(2, 0, false);
            }
            catch (IOException ex) {
                final ProtocolErrorCode protocolError = ProtocolErrorCode.PROTOCOL_ERROR;
                connection.fail(protocolError, protocolError, ex);
            }
            return Unit.INSTANCE;
            case 19: final ImageDownloader downloader = (ImageDownloader) this.context;
            downloader.getClass();
            // Only checks that the downloader is non-null; the message itself is fixed.
            return "Image download failed after 3 attempts";
            case 20: final IdentityDiff memoryHolder = (IdentityDiff) this.context;
            final Context appContext = (Context) memoryHolder.source;
            // The share starts at 20% of the heap and drops to 15% on low-RAM devices; if the
            // service lookup throws, 20% stays.
            double percent = 0.2;
            try {
                final Object lowRamService = appContext.getSystemService(ActivityManager.class);
                lowRamService.getClass();
                if (((ActivityManager) lowRamService).isLowRamDevice()) {
                    percent = 0.15;
                }
            }
            catch (Exception ex2) {
                // Keep the default share.
            }
            if (0.0 <= percent && percent <= 1.0) {
                final Page sizer = new Page((byte) 6);
                // 256 is the fallback memory class when the ActivityManager lookup or flag read
                // throws.
                int memoryClass = 256;
                try {
                    final Object memoryService = appContext.getSystemService(ActivityManager.class);
                    memoryService.getClass();
                    final ActivityManager activityManager = (ActivityManager) memoryService;
                    // 0x100000: the app requested a large heap.
                    memoryClass = (appContext.getApplicationInfo().flags & 0x100000) != 0
                            ? activityManager.getLargeMemoryClass()
                            : activityManager.getMemoryClass();
                }
                catch (Exception ex3) {
                    // Keep the default memory class.
                }
                // The memory class is in megabytes, so shifting by 20 gives bytes; for example,
                // 256 << 20 = 268435456, and times 0.2 that truncates to a cap of 53687091 bytes.
                final long maxSize = (long) (percent * ((long) memoryClass << 20));
                final CacheConfig cacheConfig = new CacheConfig();
                cacheConfig.maxSize = maxSize;
                cacheConfig.sizer = sizer;
                final LruCache cache = new LruCache();
                cache.config = cacheConfig;
                // With access order on (third argument true), iteration runs from least to most
                // recently used, as LRU order needs.
                cache.entries = new LinkedHashMap<>(0, 0.75F, true);
                cache.maxSize = maxSize;
                if (maxSize <= 0L) {
                    Preconditions.compare("maxSize <= 0");
                    throw null;
                }
                // Links the config back to its cache, so config and cache reference each other.
                cacheConfig.cache = cache;
                return new LockedStateUpdater(cacheConfig, sizer);
            }
            Preconditions.compare("percent must be in the range [0.0, 1.0].");
            return null;
            case 22: CoroutineScope scope = (CoroutineScope) this.context;
            return RuntimeHelpers.fromContext(scope.getCoroutineContext());
            // Looks up the input method service through the layout node's context; a null service
            // throws NullPointerException at getClass.
            case 23: Object layoutImeService = ((LayoutNode)(((IdentityDiff) this.context).source)).getContext().getSystemService("input_method");
            layoutImeService.getClass();
            InputMethodManager manager = (InputMethodManager)layoutImeService;
            return manager;
            // Same lookup as case 23, but through the context of the captured view.
            case 24: Object viewImeService = ((View) ((Experiment2) this.context).view).getContext().getSystemService("input_method");
                viewImeService.getClass();
                InputMethodManager viewManager = (InputMethodManager)viewImeService;
                return viewManager;
            case 25: return IntermediateSignatureHelper.a((SignatureVerifier) this.context);
            case 26: DatabaseHolder holder = (DatabaseHolder)this.context;
            // Outside compatibility mode the result is always true; inside it, it reports whether
            // the database is open.
            if (holder.database.inCompatibilityMode$room_runtime_release())
            {
                if (holder.database.isOpenInternal())
                    return true;
                else
                    return false;
            }
            else
            {
                return true;
            }
            case 27: InviteFriendsFragment fragment2 = (InviteFriendsFragment)this.context;
            KProperty[] propertyDelegates = InviteFriendsFragment.propertyDelegates;

            SourceViewModel model = fragment2.getSourceViewModel();
            // Tracks the settings event on the tracker's background handler, then emits Unit on
            // the events stream.
            EventTracker.backgroundHandler(model.tracker, new SettingsEventSupplier(model.tracker, (byte) 0));
            model.events.onNext(Unit.INSTANCE);
            return Unit.INSTANCE;

            case 28:
                Session3 session = (Session3) this.context;
                // The job is disposed only when loading is false; while loading, it is left
                // running.
                if (!((Boolean) (session.loading.getValue())).booleanValue()) {
                    Disposable job = session.job;
                    if (job != null) {
                        job.dispose();
                    }
                }
                return Unit.INSTANCE;

            default: InputSession inputSession = (InputSession) this.context;
                // Builds a connection on the session's view with fullEditor set to false.
                return new BaseInputConnection(inputSession.view, false);
        }
        } catch (Throwable thrown) {
            // Routes every throwable through rethrow, so checked exceptions escape a method that
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type parameter is erased at runtime, so the throwable is thrown unchanged;
        // the RuntimeException return type is never reached and exists so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
