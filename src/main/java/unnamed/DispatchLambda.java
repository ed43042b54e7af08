/*
 * Packs many small no-argument callbacks into one Function0 class. Each instance holds two
 * captured values and a kind byte, and invoke switches on kind, casts the two values to the types
 * that branch needs and runs it. Branches return Unit, a Boolean, a message string or a computed
 * object. Several branches only forward to a static method elsewhere. The longest branch, kind 16,
 * runs a SessionCoordinator startup sequence: it builds configuration, sets the log level, creates
 * providers and managers, runs the messaging registrations its configuration enables, and starts a
 * processing pipeline. Callers must pair each kind with matching value types, because a mismatch
 * shows up only as a ClassCastException when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import androidx.work.impl.WorkDatabase;

import com.braze.push.BrazePushReceiver;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason;
import com.revenuecat.purchases.common.networking.TokenManager;
import com.revenuecat.purchases.identity.AuthenticationReporter;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind is fixed at construction and picks one switch branch: bytes 0 to 28 each have their own
 * branch, and every other byte, negatives included, goes to the default.
 */
public final class DispatchLambda implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, second, kind, unlike the field order, and nothing
     * here checks that kind suits the types of the values.
     */
    public DispatchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Runs the body selected by kind with the two captured values.
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean trueValue = true;
        FloatRect rect = null;
        // Loop counter for kind 13; kind 5 also reads it while it is still 0, so that branch's
        // fallback result is false.
        int index = 0;
        switch (kind) {
            case 0: {
                Function1 action = (Function1) this.first;
                ActionScope scope = (ActionScope) this.second;
                // Runs the action on the scope before the scope's onFinish callback, so onFinish
                // sees whatever the action did; if the action throws, onFinish is skipped.
                action.invoke(scope);
                ((ActionScopeImpl) scope).onFinish.invoke();
                return Unit.INSTANCE;
            }
            // Passes only the event's wrapped value to the function, not the ValueEvent itself.
            case 1: {
                ((Function1) this.first).invoke(((ValueEvent) this.second).value);
                return Unit.INSTANCE;
            }
            case 2:
                // Kinds 2, 6, 8, 17, 21 and 23 only cast the two values, pass them to a static
                // method and return its result unchanged.
                return hk.dispatchKeyEvent((hk) this.first, (KeyEvent) this.second);
            case 3: {
                // Compares each anchor's current position with the value recorded by the previous
                // call, refreshes the scope when either has moved, and then records the new
                // positions.
                MeasuredItem item = (MeasuredItem) this.first;
                ok scope = (ok) this.second;
                Anchor startAnchor = item.startAnchor;
                Anchor endAnchor = item.endAnchor;
                Float minValue = item.minValue;
                Float maxValue = item.maxValue;
                // Delta is the current start position minus the recorded minValue, for example
                // 12.5 against 10 gives 2.5; it stays 0 when the anchor or the recorded value is
                // missing, as on a first call with nothing recorded.
                float startDelta = startAnchor != null && minValue != null ? ((Number) startAnchor.position.invoke()).floatValue() - minValue.floatValue() : 0.0F;
                float endDelta = endAnchor != null && maxValue != null ? ((Number) endAnchor.position.invoke()).floatValue() - maxValue.floatValue() : 0.0F;
                // The refresh runs only when an anchor moved; with both deltas at 0, the branch
                // just records the positions again below.
                if (startDelta != 0.0F || endDelta != 0.0F) {
                    // Resolved before the refresh so the per-item lookup and the anchor maps below
                    // use the same index.
                    int itemIndex = scope.indexOf(item.id);
                    ItemInfo startInfo = (ItemInfo) scope.getItemMap().get(scope.startItemKey);
                    if (startInfo != null) {
                        // An IllegalStateException from reading or setting the start animatable is
                        // swallowed, and the end side does the same, so one failing side never
                        // stops the other or the invalidate.
                        try {
                            AnimatableHolder startAnimatable = scope.startAnimatable;
                            if (startAnimatable != null) {
                                startAnimatable.set(scope.getAnchorValue(startInfo));
                            }
                        } catch (IllegalStateException ignored) {}
                    }
                    ItemInfo endInfo = (ItemInfo) scope.getItemMap().get(scope.endItemKey);
                    if (endInfo != null) {
                        try {
                            AnimatableHolder endAnimatable = scope.endAnimatable;
                            if (endAnimatable != null) {
                                endAnimatable.set(scope.getAnchorValue(endInfo));
                            }
                        } catch (IllegalStateException ignored) {}
                    }
                    // Redraws once both animatables are updated, before the per-item spec is
                    // applied.
                    scope.view.invalidate();
                    // Looks the item up by itemIndex, while the two lookups above use startItemKey
                    // and endItemKey.
                    ItemInfo itemInfo = (ItemInfo) scope.getItemMap().get(itemIndex);
                    if (itemInfo != null) {
                        ItemSpec spec = itemInfo.spec;
                        if (spec != null) {
                            ColorSpec colorSpec = spec.colorSpec;
                            // Anchors are recorded against itemIndex, and applySpec runs, only
                            // when the item has both a spec and a colorSpec.
                            if (colorSpec != null) {
                                if (startAnchor != null) {
                                    scope.startAnchors.put(itemIndex, startAnchor);
                                }
                                if (endAnchor != null) {
                                    scope.endAnchors.put(itemIndex, endAnchor);
                                }
                                scope.applySpec(colorSpec);
                            }
                        }
                    }
                }
                // Runs on every call, moved or not, so the next call measures its deltas from
                // these positions; position is invoked again here, so the value stored is the one
                // current at this read.
                if (startAnchor != null) {
                    item.minValue = (Float) startAnchor.position.invoke();
                }
                if (endAnchor != null) {
                    item.maxValue = (Float) endAnchor.position.invoke();
                }
                return Unit.INSTANCE;
            }
            // Calls the supplier right away and stores its result in the builder's value field.
            case 4:
                ((PropertyBuilder) this.first).value = ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 5: {
                ActionHolder holder = (DefaultActionHolder) this.first;
                l37 state = holder.state;
                Function2 predicate = (Function2) this.second;
                AnimationTarget target = holder.target;
                Object phase = target.getCurrentState();
                x23 exitState = x23.PostExit;
                // Only when both the target's current state and the stored state are PostExit does
                // the predicate decide, given those two values; in every other case index, still
                // 0, makes the result false.
                return phase == exitState && state.getValue() == exitState ? ((Boolean) predicate.invoke(target.getCurrentState(), state.getValue())).booleanValue() : index != 0;
            }
            case 6:
                return AuthenticationReporter.a((AuthenticationReporter) this.first, (TokenManager.TokenUpdate) this.second);
            // Replaces the receiver's callback reference; the new callback is not called here.
            case 7:
                ((ReceiverWithCallback) this.first).callback = (Function0) this.second;
                return Unit.INSTANCE;
            case 8:
                return BackgroundInAppMessagePreparer.g((MessageHolder) this.first, (String) this.second);
            case 9: {
                jg0 node = (jg0) this.first;
                SessionState state = (SessionState) this.second;
                // Recomputes the outline from the layout node's size, the layout direction and the
                // state, storing it as pendingOutline rather than applying it.
                node.pendingOutline = node.currentState.calculateOutline(state.layoutNode.getSize(), state.getLayoutDirection(), state);
                return Unit.INSTANCE;
            }
            case 10: {
                ListenerHolder holder = (ListenerHolder) this.first;
                Listener listener = (Listener) this.second;
                ListenerRegistry registry = holder.registry;
                // Removal and the emptiness check both happen under registry.lock, so onEmpty runs
                // only when this call removed the last listener; removing an absent listener
                // returns false and never triggers it.
                synchronized (registry.lock) {
                    if (((LinkedHashSet) registry.listeners).remove(listener) && ((LinkedHashSet) registry.listeners).isEmpty()) {
                        registry.onEmpty();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                EnabledHolder holder = (EnabledHolder) this.first;
                // Returns true only when the state value is true and the holder reports enabled; a
                // false state short-circuits before isEnabled is called.
                return !((Boolean) ((rh6) this.second).getValue()).booleanValue() || !((Enabled) holder).isEnabled() ? false : trueValue;
            }
            case 12: {
                StateValue stateValue = (StateValue) this.first;
                rh6 state = (rh6) this.second;
                // Writes the new value only when isSameRange rejects the two selections or the
                // compositions differ, so a matching value causes no state write.
                if (!jy9.isSameRange(stateValue.selection, ((StateValue) state.getValue()).selection) || !Intrinsics.areEqual(stateValue.composition, ((StateValue) state.getValue()).composition)) {
                    state.setValue(stateValue);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TransitionHolder holder = (TransitionHolder) this.first;
                StateTarget target = (StateTarget) this.second;
                // A null holder returns the passed target untouched; otherwise the holder's own
                // target replaces it and is written back at the end.
                if (holder != null) {
                    w89 transitions = holder.transitions;
                    boolean empty = transitions.isEmpty();
                    target = holder.target;
                    // Each transition function edits one shared wrapper in list order, so later
                    // functions see earlier changes; the wrapper's final target becomes the
                    // holder's target.
                    if (!empty) {
                        TargetWrapper wrapper = new TargetWrapper(target);
                        ItemList list = ManifestFlowBuilder.toStateList(transitions).entries;
                        int count = list.size();
                        for (; index < count; index++) {
                            ((Function1) list.get(index)).invoke(wrapper);
                        }
                        target = wrapper.target;
                    }
                    holder.target = target;
                }
                return target;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) this.first;
                g5a source = (g5a) this.second;
                // Returns TRUE whatever the launched coroutine later does.
                CoroutineLauncher.launch(scope, null, null, new DispatchCoroutine(source, null, (byte) 0), 3);
                return Boolean.TRUE;
            }
            case 15: {
                ExpansionController controller = (ExpansionController) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                // The coroutine starts only when onExpansionCheck accepts PartiallyExpanded, but
                // TRUE is returned either way.
                if ((Boolean) controller.onExpansionCheck.invoke(ExpansionState.PartiallyExpanded)) {
                    CoroutineLauncher.launch(scope, null, null, new ProStatusCoroutine(controller, null, (byte) 5), 3);
                }
                return Boolean.TRUE;
            }
            case 16: {
                SessionCoordinator coordinator = (SessionCoordinator) this.first;
                Context context = (Context) this.second;
                // Configuration is built from coordinator.context after ensureInitialized; the
                // passed context is used only for the foreground checker and the messaging
                // registrar below.
                coordinator.ensureInitialized();
                Context appContext = coordinator.context;
                coordinator.configurationProvider = new ConfigurationProvider(appContext);
                ReentrantLock instanceLock = SessionCoordinator.instanceLock;
                String endpoint = ConfigUtils.readSetting(coordinator.getConfigurationProvider());
                // A custom endpoint counts only when the setting is non-null and not blank.
                coordinator.hasCustomEndpoint = !(endpoint == null || BooleanParser.isBlank(endpoint));
                bo.app.f6 flags = ConfigUtils.getFeatureFlagStore(coordinator.context);
                ConfigurationProvider config = coordinator.getConfigurationProvider();
                PrefsReader prefs = flags.a;
                FlagKey delayedInitKey = FlagKey.DELAYED_INIT_SET_DURING_RUNTIME_FLAG;
                Boolean falseValue = Boolean.FALSE;
                Boolean storedFlag = prefs.readBoolean(delayedInitKey, falseValue);
                Boolean trueBoolean = Boolean.TRUE;
                // When delayed initialization is configured but the stored runtime flag is not yet
                // TRUE, flags.b(true) is called first.
                if (!Intrinsics.areEqual(storedFlag, trueBoolean) && config.isDelayedInitializationEnabled()) {
                    flags.b(true);
                }
                // Reads the flag again instead of reusing storedFlag, so the call just above can
                // change whether the analytics behavior is passed on.
                if (!Intrinsics.areEqual(flags.a.readBoolean(delayedInitKey, falseValue), trueBoolean)) {
                    flags.c(config.getDelayedInitializationAnalyticsBehavior());
                }
                int loggerInitialLogLevel = coordinator.getConfigurationProvider().getLoggerInitialLogLevel();
                // The configured initial level applies only if no level was set earlier: it is
                // written directly before configuration is marked done, and otherwise sent through
                // logNow at WARN as a SetLogLevelAction.
                if (!hu0.isLevelSet) {
                    if (!hu0.isConfigured) {
                        hu0.isLevelSet = true;
                        hu0.logLevel = loggerInitialLogLevel;
                    } else {
                        hu0.logNow(LogLevel.WARN, new SetLogLevelAction(loggerInitialLogLevel, (byte) 0));
                    }
                }
                String brazeTag = dna.getProperty("log.tag.BRAZE");
                // A verbose value in either log tag property forces level 2 by the same two
                // routes, then marks configuration done, so later level requests take the logNow
                // route.
                if ("verbose".equalsIgnoreCase(BooleanParser.trim(dna.getProperty("log.tag.APPBOY")).toString()) || "verbose".equalsIgnoreCase(BooleanParser.trim(brazeTag).toString())) {
                    if (!hu0.isConfigured) {
                        hu0.isLevelSet = true;
                        hu0.logLevel = 2;
                    } else {
                        hu0.logNow(LogLevel.WARN, new SetLogLevelAction(2, (byte) 0));
                    }
                    hu0.isConfigured = true;
                    hu0 logger = hu0.INSTANCE;
                    hu0.logNow(LogLevel.INFO, new LogVerboseAction((byte) 28));
                }
                bo.app.pg foreground = SessionCoordinator.foregroundChecker;
                // The static foreground checker is created once from the passed context and reused
                // by later runs.
                if (foreground == null) {
                    foreground = new bo.app.pg(context);
                    SessionCoordinator.foregroundChecker = foreground;
                }
                // Only when foreground.a() returns true or debug mode is on are isInitializing set
                // and any existing instance dispatched an action, both under instanceLock.
                if (foreground.a() || ConfigUtils.isInDebugMode()) {
                    hu0 logger = hu0.INSTANCE;
                    hu0.log(1, LogLevel.INFO, null, false, new BrazeLogMessages((byte) 23), 12);
                    ReentrantLock lock = SessionCoordinator.instanceLock;
                    // The unlock sits in finally, so a failing dispatch cannot leave instanceLock
                    // held.
                    lock.lock();
                    try {
                        SessionCoordinator.isInitializing = true;
                        SessionCoordinator current = SessionCoordinator.instance;
                        if (current != null) {
                            SessionCoordinator.dispatch(current, new MessageSupplier((byte) 27), new BrazeActionRunner(current, (byte) 0), 14);
                        }
                    } finally {
                        lock.unlock();
                    }
                }
                String apiKey = coordinator.getConfigurationProvider().getBrazeApiKey().value;
                Context ctx = coordinator.context;
                coordinator.pushDeliveryManager = new bo.app.je(ctx, apiKey);
                // deviceIdProvider is created under deviceIdLock only while it is still null; if
                // configurationProvider is null by then, it is rebuilt first, the same way as at
                // the start of this branch.
                synchronized (coordinator.deviceIdLock) {
                    bo.app.q6 idProvider = coordinator.deviceIdProvider;
                    if (idProvider == null) {
                        Context ctx1 = coordinator.context;
                        if (coordinator.configurationProvider == null) {
                            coordinator.ensureInitialized();
                            Context appContext2 = coordinator.context;
                            coordinator.configurationProvider = new ConfigurationProvider(appContext2);
                            String endpoint2 = ConfigUtils.readSetting(coordinator.getConfigurationProvider());
                            coordinator.hasCustomEndpoint = !(endpoint2 == null || BooleanParser.isBlank(endpoint2));
                        }
                        String apiKey2 = coordinator.getConfigurationProvider().getBrazeApiKey().value;
                        idProvider = new bo.app.q6(ctx1, apiKey2);
                        coordinator.deviceIdProvider = idProvider;
                    }
                    if (idProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceIdProvider");
                        throw null;
                    }
                }
                Context ctx2 = coordinator.context;
                coordinator.offlineUserStorageProvider = new bo.app.fd(ctx2);
                Context ctx3 = coordinator.context;
                ConfigurationProvider config2 = coordinator.getConfigurationProvider();
                coordinator.dataSyncManager = new bo.app.ve(ctx3, config2);
                String customEndpoint = coordinator.getConfigurationProvider().getCustomEndpoint();
                // The custom endpoint is stored only when non-blank, and a valid one is preceded
                // by a series of WARN startup messages.
                if (customEndpoint != null && !BooleanParser.isBlank(customEndpoint)) {
                    String customEndpoint1 = coordinator.getConfigurationProvider().getCustomEndpoint();
                    boolean isValidEndpoint;
                    if (customEndpoint1 != null) {
                        isValidEndpoint = EndpointValidator.validator.isValid(customEndpoint1);
                    } else {
                        Set hosts = EndpointValidator.validHosts;
                        isValidEndpoint = false;
                    }
                    if (isValidEndpoint) {
                        hu0 logger = hu0.INSTANCE;
                        LogLevel endpointLevel = LogLevel.WARN;
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 1), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 12), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 15), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 16), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 17), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 18), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 19), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 20), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 21), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 22), 12);
                        hu0.log(1, endpointLevel, null, false, new StartupLogAction((byte) 2), 12);
                    }
                    String customEndpoint2 = coordinator.getConfigurationProvider().getCustomEndpoint();
                    ReentrantLock endpointLock = SessionCoordinator.customEndpointLock;
                    // ReentrantLock lets the same thread take endpointLock twice; each lock has
                    // its own unlock in a finally block, so the hold count returns to zero even if
                    // storing fails.
                    endpointLock.lock();
                    try {
                        CustomEndpointConfig endpointConfig = new CustomEndpointConfig(customEndpoint2, (byte) 0);
                        endpointLock.lock();
                        try {
                            SessionCoordinator.customEndpointHolder = endpointConfig;
                        } finally {
                            endpointLock.unlock();
                        }
                    } finally {
                        endpointLock.unlock();
                    }
                }
                // A failure in the registrations is logged at ERROR and the pipeline below still
                // starts; any step after the failing one, syncFeatureFlags included, is skipped.
                try {
                    if (coordinator.getConfigurationProvider().isFirebaseCloudMessagingRegistrationEnabled()) {
                        bo.app.hb identity = coordinator.getUserIdentity();
                        bo.app.ca registrar = new bo.app.ca(context, identity);
                        // Firebase Cloud Messaging registration goes ahead only if registrar.a()
                        // returns true, and the sender id key is handed over only when one is
                        // configured.
                        if (registrar.a()) {
                            hu0 logger = hu0.INSTANCE;
                            hu0.log(1, LogLevel.INFO, null, false, new StartupLogAction((byte) 3), 12);
                            String firebaseCloudMessagingSenderIdKey = coordinator.getConfigurationProvider().getFirebaseCloudMessagingSenderIdKey();
                            if (firebaseCloudMessagingSenderIdKey != null) {
                                registrar.a(firebaseCloudMessagingSenderIdKey);
                            }
                        } else {
                            hu0 logger = hu0.INSTANCE;
                            hu0.log(1, LogLevel.WARN, null, false, new StartupLogAction((byte) 4), 12);
                        }
                    } else {
                        hu0 logger = hu0.INSTANCE;
                        hu0.log(1, LogLevel.INFO, null, false, new StartupLogAction((byte) 5), 12);
                    }
                    if (coordinator.getConfigurationProvider().isAdmMessagingRegistrationEnabled()) {
                        Context ctx4 = coordinator.context;
                        ctx4.getClass();
                        // ADM registration needs both bo.app.g checks to pass; otherwise a WARN is
                        // logged and nothing is registered.
                        if (bo.app.g.a() && bo.app.g.a(ctx4)) {
                            hu0.log(1, LogLevel.INFO, null, false, new StartupLogAction((byte) 6), 12);
                            Context ctx5 = coordinator.context;
                            bo.app.hb identity = coordinator.getUserIdentity();
                            new bo.app.h(ctx5, identity).a();
                        } else {
                            hu0.log(1, LogLevel.WARN, null, false, new StartupLogAction((byte) 7), 12);
                        }
                    } else {
                        hu0.log(1, LogLevel.INFO, null, false, new StartupLogAction((byte) 8), 12);
                    }
                    // Runs only after both registration steps have finished without throwing.
                    coordinator.syncFeatureFlags();
                } catch (Exception e) {
                    hu0 logger = hu0.INSTANCE;
                    hu0.log(1, LogLevel.ERROR, e, false, new StartupLogAction((byte) 9), 8);
                }
                LogLevel level = LogLevel.VERBOSE;
                hu0.log(1, level, null, false, new StartupLogAction((byte) 10), 12);
                // Each required collaborator is null-checked first, throwing
                // UninitializedPropertyAccessException with the field's name; the catch below logs
                // it and passes it to handleError, so startup still reaches its final log.
                try {
                    Context ctx4 = coordinator.context;
                    bo.app.fd storage = coordinator.offlineUserStorageProvider;
                    if (storage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("offlineUserStorageProvider");
                        throw null;
                    }
                    ConfigurationProvider config4 = coordinator.getConfigurationProvider();
                    l2b eventBus = coordinator.eventBus;
                    bo.app.q6 idProvider2 = coordinator.deviceIdProvider;
                    if (idProvider2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceIdProvider");
                        throw null;
                    }
                    bo.app.hb identity2 = coordinator.getUserIdentity();
                    bo.app.je pushManager = coordinator.pushDeliveryManager;
                    if (pushManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pushDeliveryManager");
                        throw null;
                    }
                    boolean isSessionActive = SessionCoordinator.isSessionActive;
                    boolean isInitializing = SessionCoordinator.isInitializing;
                    // The shared static dataStore is reused when present, otherwise created from
                    // this coordinator's context and configuration and saved for later runs.
                    bo.app.n6 dataStore = SessionCoordinator.dataStore;
                    if (dataStore == null) {
                        Context ctx5 = coordinator.context;
                        ConfigurationProvider config5 = coordinator.getConfigurationProvider();
                        dataStore = new bo.app.n6(ctx5, config5);
                    }
                    bo.app.n6 store = SessionCoordinator.dataStore = dataStore;
                    boolean isDebugMode = SessionCoordinator.isDebugMode;
                    // The pipeline receives isSessionActive, isInitializing and isDebugMode as
                    // they were read just above, as plain boolean values.
                    coordinator.startPipeline(new bo.app.pj(ctx4, storage, config4, eventBus, idProvider2, identity2, pushManager, isSessionActive, isInitializing, store, isDebugMode));
                    hu0.log(1, level, null, false, new StartupLogAction((byte) 11), 12);
                } catch (Exception e) {
                    hu0 logger = hu0.INSTANCE;
                    hu0.log(1, LogLevel.ERROR, e, false, new StartupLogAction((byte) 13), 8);
                    coordinator.handleError(e);
                }
                // Logged whether or not the pipeline started.
                hu0.log(1, LogLevel.VERBOSE, null, false, new StartupLogAction((byte) 14), 12);
                return Unit.INSTANCE;
            }
            case 17:
                return BrazeActionParser.i((ActionPayload) this.first, (Uri) this.second);
            case 18: {
                URL url = (URL) this.first;
                BitmapFactory.Options options = (BitmapFactory.Options) this.second;
                // outHeight is appended here, and outWidth with the closing text goes to appendTo
                // to finish the message.
                StringBuilder builder = new StringBuilder("The bitmap metadata with image url ").append(url).append(" had bounds: (height ").append(options.outHeight).append(" width ");
                return HashCodeUtils.appendTo(options.outWidth, "). Returning a bitmap with no sampling.", builder);
            }
            case 19:
                // Concatenation turns a null exception message into the text null.
                return "Exception in image bitmap download for Uri: " + (String) this.first + " " + ((Exception) this.second).getMessage();
            case 20: {
                Uri uri = (Uri) this.first;
                BitmapFactory.Options options = (BitmapFactory.Options) this.second;
                // Same message as the URL case, built for a Uri instead.
                StringBuilder builder = new StringBuilder("The bitmap metadata with image uri ").append(uri).append(" had bounds: (height ").append(options.outHeight).append(" width ");
                return HashCodeUtils.appendTo(options.outWidth, "). Returning a bitmap with no sampling.", builder);
            }
            case 21:
                return BrazePushReceiver.Companion.y((String) this.first, (Intent) this.second);
            case 22: {
                String key = (String) this.first;
                JSONArray json = (JSONArray) this.second;
                StringBuilder builder = BundleUtils.buildMessage("Failed to set custom json attribute ", key, " with value \n");
                String text = "";
                try {
                    // Pretty-prints with a 2-space indent; if that throws, the error is logged at
                    // ERROR and the preset fallback text is used instead.
                    String indented = json.toString(2);
                    indented.getClass();
                    text = indented;
                } catch (Throwable e) {
                    hu0 logger = hu0.INSTANCE;
                    hu0.log(1, LogLevel.ERROR, e, false, new JsonErrorAction((byte) 24), 8);
                }
                return HashFunctions.appendWithSeparator(builder, text, '.');
            }
            case 23:
                return BrazeWebViewActivity$createWebViewClient$1.a((WebResourceRequest) this.first, (WebResourceError) this.second);
            case 24: {
                Function0 provider = (Function0) this.first;
                SizeSource source = (SizeSource) this.second;
                // A non-null provider result wins; otherwise a rect is built from the source's
                // offsets only when the source exists and its state is enabled, and null is
                // returned when there is no usable source.
                if (provider != null) {
                    FloatRect cached = (FloatRect) provider.invoke();
                    if (cached != null) {
                        return cached;
                    }
                }
                if (source != null && !source.getState().enabled) {
                    source = null;
                }
                if (source != null) {
                    rect = AnimationParams.create(0L, FragmentViewBindingKt.toFloatArray(source.offsets));
                }
                return rect;
            }
            case 25: {
                EventDispatcher dispatcher = (EventDispatcher) this.first;
                EventData data = (EventData) this.second;
                // Hands the event data straight to the dispatcher's onEvent callback.
                dispatcher.onEvent.invoke(data);
                return Unit.INSTANCE;
            }
            case 26: {
                WorkInitializer initializer = (WorkInitializer) this.first;
                String workId = (String) this.second;
                WorkDatabase database = initializer.database;
                database.getClass();
                // The state update runs inside one database transaction and rescheduling follows
                // only after it returns; if the transaction throws, nothing is rescheduled.
                database.runInTransaction(new WorkStateUpdater(database, workId, initializer, (byte) 0));
                WorkSchedulers.reschedule(initializer.context, database, initializer.forceReschedule);
                return Unit.INSTANCE;
            }
            case 27: {
                WorkInitializer initializer = (WorkInitializer) this.first;
                UUID id = (UUID) this.second;
                TransactionRunner database = initializer.database;
                database.getClass();
                // Same order for a UUID: the cancel task runs in a transaction, then work is
                // rescheduled with the initializer's forceReschedule setting.
                database.runInTransaction(new UuidCancelTask(initializer, id, (byte) 25));
                WorkSchedulers.reschedule(initializer.context, initializer.database, initializer.forceReschedule);
                return Unit.INSTANCE;
            }
            case 28: {
                Function1 action = (Function1) this.first;
                // Only the map entry's key is used; its value is ignored.
                CancellationReason key = (CancellationReason) ((Map.Entry) this.second).getKey();
                action.invoke(new CancellationData(key));
                return Unit.INSTANCE;
            }
            // Every byte without its own branch hands the event to the TimelineHandle.
            default:
                ((TimelineHandle) this.first).handle((TimelineEvent) this.second);
                return Unit.INSTANCE;
        }
    }
}
