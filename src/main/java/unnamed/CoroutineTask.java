/*
 * Packs thirty small jobs into one two-argument suspend block. The job is chosen by caseId, and
 * the object it acts on is the one held in target. A caller runs it through invoke, which calls
 * create to build a fresh copy with the same target and caseId, then runs invokeSuspend on that
 * copy with Unit as the resumed value. invokeSuspend checks the resumed value with
 * Result2.throwOnFailure and then runs one case from start to end. The jobs include building
 * home-screen section models, picking experiment-driven copy, recording analytics backlog metrics,
 * logout navigation and clearing caches. Each case returns either a computed value or Unit, and
 * any throwable leaves through sneakyThrow with its own type.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationManager;
import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationPayoffManager;
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager;
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager;
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.PlanSet;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.djinni_interfaces.SingleSet;
import com.dalnolix.geonosis.djinni_interfaces.SleepSingleSet;
import com.dalnolix.geonosis.experiments.model.AnxietyOnboardingExperiment;
import com.dalnolix.geonosis.experiments.model.MivoViaCopyExperiment;
import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.features.home.MainScreenFragment;
import com.dalnolix.geonosis.features.home.sleep.FilterModel;
import com.dalnolix.geonosis.features.home.sleep.SectionModel;
import com.dalnolix.geonosis.features.home.sleep.SectionType;
import com.dalnolix.geonosis.features.home.sleep.SectionsModel;
import com.dalnolix.geonosis.features.post_exercise.loading.ZenreMexLoadingFragment;
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetManager;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetUpdateWorker;
import com.dalnolix.geonosis.utils.UIText;
import com.dalnolix.geonosis.utils.UITextFactory;
import com.google.firebase.sessions.settings.SessionConfigs;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;

/* Two-argument suspend block whose body is chosen by caseId. */
public final class CoroutineTask extends SuspendLambda implements TwoArgSuspendFunction {
    /**
     * Selects the case run by create, invokeSuspend and invoke. Values 0 to 28 each have their own
     * case; any other value falls to the default branch, and create tags the copy it makes there
     * with 29.
     */
    public final byte caseId;
    /**
     * The one receiver each case works on. Its real type depends on caseId and is cast inside
     * every case, so a target that does not match its caseId fails with ClassCastException.
     */
    public final Object target;

    /**
     * The arity of 2 given to the superclass matches the two parameters of invoke. The
     * continuation is passed on unchanged.
     */
    public CoroutineTask(Object target, ContinuationHandle continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Builds a fresh instance for a new run that keeps target and caseId and ignores the first
     * argument. The cast in each case checks the target's type when the copy is made, so a wrong
     * target fails here, before any job code runs.
     */
    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        switch (this.caseId) {
            case 0:
                return new CoroutineTask((ProgressViewModel) this.target, continuation, (byte) 0);
            case 1:
                return new CoroutineTask((AnalyticsClient) this.target, continuation, (byte) 1);
            case 2:
                return new CoroutineTask((ScreenViewModel) this.target, continuation, (byte) 2);
            case 3:
                return new CoroutineTask((MoaiAudioDelegate) this.target, continuation, (byte) 3);
            case 4:
                return new CoroutineTask((DataSource) this.target, continuation, (byte) 4);
            case 5:
                return new CoroutineTask((ContentSyncManager) this.target, continuation, (byte) 5);
            case 6:
                return new CoroutineTask((SettingsSyncer) this.target, continuation, (byte) 6);
            case 7:
                return new CoroutineTask((Callable) this.target, continuation, (byte) 7);
            case 8:
                return new CoroutineTask((ExperimentStateViewModel) this.target, continuation, (byte) 8);
            case 9:
                return new CoroutineTask((ActionCallback) this.target, continuation, (byte) 9);
            case 10:
                return new CoroutineTask((EventBacklogCollector) this.target, continuation, (byte) 10);
            case 11:
                return new CoroutineTask((FavoritesFragment) this.target, continuation, (byte) 11);
            case 12:
                return new CoroutineTask((SessionHolder) this.target, continuation, (byte) 12);
            case 13:
                return new CoroutineTask((MainScreenFragment) this.target, continuation, (byte) 13);
            case 14:
                return new CoroutineTask((NativeWelcomeCardFragment) this.target, continuation, (byte) 14);
            case 15:
                return new CoroutineTask((PlanSource) this.target, continuation, (byte) 15);
            case 16:
                return new CoroutineTask((SessionCallbackImpl) this.target, continuation, (byte) 16);
            case 17:
                return new CoroutineTask((ZenreMexLoadingFragment) this.target, continuation, (byte) 17);
            case 18:
                return new CoroutineTask((StateHolder6) this.target, continuation, (byte) 18);
            case 19:
                return new CoroutineTask((RecommendationWidgetUpdateWorker) this.target, continuation, (byte) 19);
            case 20:
                return new CoroutineTask((ObservableValue) this.target, continuation, (byte) 20);
            case 21:
                return new CoroutineTask((MivoViaViewModel) this.target, continuation, (byte) 21);
            case 22:
                return new CoroutineTask((RemoteConfigFetcher) this.target, continuation, (byte) 22);
            case 23:
                return new CoroutineTask((SearchViewModel) this.target, continuation, (byte) 23);
            case 24:
                return new CoroutineTask((TrainingViewModel) this.target, continuation, (byte) 24);
            case 25:
                return new CoroutineTask((SessionConfigs) this.target, continuation, (byte) 25);
            case 26:
                return new CoroutineTask((SingleSource) this.target, continuation, (byte) 26);
            case 27:
                return new CoroutineTask((SleepSingleSource) this.target, continuation, (byte) 27);
            case 28:
                return new CoroutineTask((DownloadCache) this.target, continuation, (byte) 28);
            default:
                // Any caseId outside 0 to 28 lands here. The copy is tagged 29, so a later create
                // on that copy comes back to this same branch.
                return new CoroutineTask((PendingAction) this.target, continuation, (byte) 29);
        }
    }

    /**
     * Each case calls a plain method on target and returns its value or Unit. Cases 2, 17 and 23
     * start another task through CoroutineLauncher.launch and return without waiting for it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The try covers every case, so checked exceptions from calls such as JSONObject.put or
        // Callable.call can leave through sneakyThrow without a throws clause.
        try {
            switch (this.caseId) {
                case 0: {
                    // Rethrows if the resumed value holds a failure. Every case begins with this
                    // check before it touches target.
                    Result2.throwOnFailure(obj);
                    long accountCreationDate = ((ProgressViewModel) this.target).userManager.getAccountCreationDate();
                    // A creation date of zero or below counts as unknown and gives null. Otherwise
                    // the value is read as epoch seconds and turned into a date in the device's
                    // default zone; for example, 86400 becomes 2 January 1970 when the zone is
                    // UTC.
                    return accountCreationDate > 0L
                            ? Instant.ofEpochSecond(accountCreationDate).atZone(ZoneId.systemDefault()).toLocalDate()
                            : null;
                }
                case 1: {
                    Result2.throwOnFailure(obj);
                    AnalyticsClient analyticsClient = (AnalyticsClient) this.target;
                    // Crash reporting is set up only while the client is enabled. Otherwise the
                    // case does nothing and returns Unit.
                    if (analyticsClient.isEnabled()) {
                        CrashTrackingConfig crashTrackingConfig = analyticsClient.crashTrackingRemoteConfig;
                        if (crashTrackingConfig == null) {
                            RuntimeChecks.throwUninitialized("crashTrackingRemoteConfig");
                            throw null;
                        }
                        ((Boolean) crashTrackingConfig.flow.getValue()).booleanValue();
                        RemoteConfigFetcher value2 = (RemoteConfigFetcher) analyticsClient.remoteConfigFlow.getValue();
                        AnalyticsLogger e = analyticsClient.analyticsLogger();
                        // The task given to CrashReporter holds the client, plus the remote config
                        // value and logger as they are at install time. A later change to
                        // remoteConfigFlow does not reach this task.
                        CrashReporter.INSTANCE.install(analyticsClient, new CrashTrackingTask(analyticsClient, value2, e, (byte) 0));
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Result2.throwOnFailure(obj);
                    ScreenViewModel screenViewModel = (ScreenViewModel) this.target;
                    LaunchScope launchScope = ViewModelScopes.scopeOf(screenViewModel);
                    MainDispatchers mainDispatchers = MainDispatchers.INSTANCE;
                    // Starts a separate coroutine in the view model's own scope and returns Unit
                    // at once, without waiting for that coroutine.
                    CoroutineLauncher.launch(launchScope, null, null, new ScreenTask(screenViewModel, mainDispatchers, null, (byte) 11), 3);
                    return Unit.INSTANCE;
                }
                case 3: {
                    Result2.throwOnFailure(obj);
                    PlayerHolder playerHolder = ((MoaiAudioDelegate) this.target).playerHolder;
                    ((Handler) playerHolder.handler).post(new PlayerReleaseTask(playerHolder, (byte) 1));
                    return Unit.INSTANCE;
                }
                case 4:
                    Result2.throwOnFailure(obj);
                    ((DataSource) this.target).execute();
                    return Unit.INSTANCE;
                case 5: {
                    Result2.throwOnFailure(obj);
                    ContentSyncManager contentSyncManager = (ContentSyncManager) this.target;
                    List list = ContentSyncManager.presets;
                    // A logged-out user gets TRUE without any preference being read or changed.
                    if (contentSyncManager.application.isUserLoggedIn()) {
                        IUserPreferencesManager iUserPreferencesManager = contentSyncManager.userPreferences;
                        SharedPreferences sharedPreferences = contentSyncManager.prefs;
                        // has_cleared_downloads is a one-shot flag. When it is set, it is removed
                        // and preemptive downloading is turned off, so the switch-off happens
                        // once; later runs report whatever the preference holds then.
                        boolean z2 = sharedPreferences.getBoolean("has_cleared_downloads", false);
                        if (z2) {
                            sharedPreferences.edit().remove("has_cleared_downloads").apply();
                            iUserPreferencesManager.setPreemptiveDownloadingEnabled(false);
                        }
                        // The returned value reflects the preference after the possible switch-off
                        // above.
                        return Boolean.valueOf(iUserPreferencesManager.isPreemptiveDownloadingEnabled());
                    }
                    return Boolean.TRUE;
                }
                case 6:
                    Result2.throwOnFailure(obj);
                    ((SettingsSyncer) this.target).sync(true);
                    return Unit.INSTANCE;
                case 7:
                    Result2.throwOnFailure(obj);
                    // Returns whatever the callable yields. A checked exception from call passes
                    // out through sneakyThrow.
                    return ((Callable) this.target).call();
                case 8: {
                    Result2.throwOnFailure(obj);
                    ExperimentStateViewModel experimentStateViewModel = (ExperimentStateViewModel) this.target;
                    StateCell experimentStates = experimentStateViewModel.experimentStates;
                    ArrayList buildExperimentStates = experimentStateViewModel.buildExperimentStates();
                    // Stores the new list only while the cell is still null, so the first run's
                    // list stays. Later runs still build a list, and it is dropped.
                    experimentStates.compareAndSet(null, buildExperimentStates);
                    return Unit.INSTANCE;
                }
                case 9:
                    Result2.throwOnFailure(obj);
                    ((Function1) ((ActionCallback) this.target)).invoke(SharedTypes.actionToken);
                    return Unit.INSTANCE;
                case 10: {
                    Result2.throwOnFailure(obj);
                    EventBacklogCollector eventBacklogCollector = (EventBacklogCollector) this.target;
                    LocalStore store = eventBacklogCollector.store;
                    // The pending file list is returned whether or not any metrics are recorded.
                    ArrayList files = store.pendingFiles();
                    AnalyticsClient analyticsClient = eventBacklogCollector.analyticsClient;
                    long totalBytes = 0L;
                    // Metrics run only when the setting is on and the store passes the instanceof
                    // check. store is declared as LocalStore, so that check fails only when store
                    // is null.
                    if (analyticsClient.settings.backlogMetricsEnabled && store instanceof LocalStore) {
                        for (Object file : files) {
                            try {
                                // A file whose length cannot be read adds nothing and logs a
                                // warning. File.length returns 0 for a missing path, so missing
                                // files also add nothing to the total.
                                totalBytes += new File((String) file).length();
                            } catch (SecurityException e2) {
                                analyticsClient.logger().warn("Could not measure event backlog: "
                                        .concat(e2.getClass().getSimpleName()));
                            }
                        }
                        AnalyticsLogger analyticsLogger = analyticsClient.analyticsLogger();
                        // Records two histogram entries, the file count and the summed size. For
                        // example, files of 100 and 250 bytes record a count of 2 and 350 bytes.
                        double fileCount = files.size();
                        analyticsLogger.metrics.record(new HistogramEntry("analytics.storage.backlog.file_count", fileCount));
                        analyticsClient.analyticsLogger().metrics.record(new HistogramEntry("analytics.storage.backlog.bytes", totalBytes));
                    }
                    return files;
                }
                case 11: {
                    Result2.throwOnFailure(obj);
                    FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                    PropertyRef[] propertyRefs = FavoritesFragment.bindingProperties;
                    // Starts the animation on the binding's content view. This needs the
                    // fragment's binding to be available when the block runs.
                    ViewAnimations.start(favoritesFragment.getBinding().contentView);
                    return Unit.INSTANCE;
                }
                case 12:
                    Result2.throwOnFailure(obj);
                    ((SessionHolder) this.target).sessionManager.refresh();
                    return Unit.INSTANCE;
                case 13: {
                    Result2.throwOnFailure(obj);
                    MainScreenFragment mainScreenFragment = (MainScreenFragment) this.target;
                    // The accountManger field is checked before use, so an unset field is reported
                    // by name. The throw null that follows ends the case if that call returns.
                    UserAccountManager accountManager = mainScreenFragment.accountManger;
                    if (accountManager == null) {
                        RuntimeChecks.throwUninitialized("accountManger");
                        throw null;
                    }
                    // Logout runs before the destination check below, so the user is logged out
                    // even when navigation is skipped.
                    accountManager.logout();
                    DebugLog.INSTANCE.log("[CREDENTIAL_DEBUG] Navigating to onboarding");
                    NavigationController navigationController = FragmentNav.navController(mainScreenFragment);
                    int actionId = R.id.action_mainScreenFragment_to_onboardingFragment;
                    DestinationEntry currentEntry = navigationController.backStack.currentEntry();
                    // Only navigate while the main screen is the current destination
                    if (currentEntry != null && currentEntry.destination.id == R.id.mainScreenFragment) {
                        Bundle bundle = new Bundle();
                        // Onboarding is opened with minimal onboarding off, one-tap login on and
                        // existingUser false.
                        bundle.putBoolean("useMinimalOnboarding", false);
                        bundle.putBoolean("useOneTapLoginFlow", true);
                        bundle.putBoolean("existingUser", false);
                        navigationController.navigate(actionId, bundle, null);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    Result2.throwOnFailure(obj);
                    EventTracker eventTracker = ((NativeWelcomeCardFragment) this.target).eventTracker;
                    if (eventTracker == null) {
                        RuntimeChecks.throwUninitialized("eventTracker");
                        throw null;
                    }
                    // The event has one property, intro_variant, read from OnboardingIntro when
                    // the card is seen.
                    String introVariant = OnboardingIntro.INSTANCE.variant;
                    JSONObject properties = new JSONObject();
                    properties.put("intro_variant", introVariant);
                    // The JSON properties are turned into the map form that Event takes before the
                    // event is tracked.
                    HashMap map = EventTracker.toProperties(properties);
                    eventTracker.track(new Event("OnboardingIntroCardSeen", map));
                    return Unit.INSTANCE;
                }
                case 15: {
                    Result2.throwOnFailure(obj);
                    // The plan sets are iterated twice, once for filter ids and once for sections.
                    // The iterable must therefore give the same items on each pass.
                    Iterable planSets = ((IPlanManager) ((PlanSource) this.target).manager).getPlanSets();
                    ArrayList<String> filterIds = new ArrayList<>(CollectionSizing.sizeOrDefault(planSets, 10));
                    for (PlanSet planSet : (Iterable<PlanSet>) planSets) {
                        filterIds.add(planSet.getId());
                    }
                    // A single filter with id all2 lists every set id, and the SectionsModel
                    // returned below selects it with the same id.
                    List filters = CollectionsKt.listOf(new FilterModel("all2", "ALL", filterIds));
                    ArrayList<SectionModel> sections = new ArrayList<>(CollectionSizing.sizeOrDefault(planSets, 10));
                    for (PlanSet planSet : (Iterable<PlanSet>) planSets) {
                        String id = planSet.getId();
                        String displayName = planSet.getDisplayName();
                        Iterable plans = planSet.getPlans();
                        ArrayList<String> planIds = new ArrayList<>(CollectionSizing.sizeOrDefault(plans, 10));
                        for (Plan plan : (Iterable<Plan>) plans) {
                            String planId = plan.getPlanId();
                            // The plan id pain is stored as pain_plan. All other ids pass through
                            // unchanged, in their original order.
                            if (planId.equals("pain")) {
                                planId = "pain_plan";
                            }
                            planIds.add(planId);
                        }
                        // Each set becomes one grid section, in set order, with its plan ids in
                        // plan order.
                        sections.add(new SectionModel(id, displayName, SectionType.GRID, planIds));
                    }
                    return new SectionsModel("all2", filters, sections);
                }
                case 16: {
                    Result2.throwOnFailure(obj);
                    SessionCallbackImpl sessionCallback = (SessionCallbackImpl) this.target;
                    // Builds the result, stores it on the callback and returns that same object.
                    // Each run rebuilds the result and overwrites the stored one.
                    return sessionCallback.cachedResult = ResultBuilder.build(sessionCallback.source, sessionCallback.options);
                }
                case 17: {
                    Result2.throwOnFailure(obj);
                    ZenreMexLoadingFragment zenreMexLoadingFragment = (ZenreMexLoadingFragment) this.target;
                    // The task below runs in this view model's scope, while the start model and
                    // result are read from getLoadingViewModel.
                    ZenreMexLoadingViewModel viewModel = (ZenreMexLoadingViewModel) zenreMexLoadingFragment.viewModelProvider.getValue();
                    ExerciseHelper exerciseHelper = zenreMexLoadingFragment.exerciseHelper;
                    if (exerciseHelper == null) {
                        RuntimeChecks.throwUninitialized("exerciseHelper");
                        throw null;
                    }
                    // The start model and result are read at this moment and handed to the
                    // launched task. This block does not wait for that task.
                    ExerciseStartModel startModel = zenreMexLoadingFragment.getLoadingViewModel().startModel;
                    ExerciseResult exerciseResult = zenreMexLoadingFragment.getLoadingViewModel().exerciseResult;
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                            new ExerciseCompletionTask(viewModel, exerciseHelper, startModel, exerciseResult, null, (byte) 10), 3);
                    return Unit.INSTANCE;
                }
                case 18:
                    Result2.throwOnFailure(obj);
                    // Returns the personalization data from the manager held in the holder's first
                    // field.
                    return ((IPersonalizationManager) ((StateHolder6) this.target).first).getPersonalizationData();
                case 19: {
                    Result2.throwOnFailure(obj);
                    RecommendationWidgetManager recommendationWidgetManager = ((RecommendationWidgetUpdateWorker) this.target).experimentsClient;
                    // Updates the widget manager twice, first with true and then with false, one
                    // after the other in this order.
                    recommendationWidgetManager.update(true);
                    recommendationWidgetManager.update(false);
                    return Unit.INSTANCE;
                }
                case 20:
                    Result2.throwOnFailure(obj);
                    ((ObservableValue) this.target).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 21: {
                    Result2.throwOnFailure(obj);
                    MivoViaViewModel mivoViaViewModel = (MivoViaViewModel) this.target;
                    ExperimentVariantProvider experimentVariantProvider = mivoViaViewModel.eventTracker;
                    IPersonalizationPayoffManager iPersonalizationPayoffManager = mivoViaViewModel.personalizationPayoffManager;
                    ArrayList<String> goals = iPersonalizationPayoffManager.getOrderedGoalsList();
                    String goalsText = iPersonalizationPayoffManager.getGoalsString();
                    // The fixed anxiety copy wins only when stress is the first goal and the
                    // anxiety experiment is on variant_anxiety_onboarding. An empty goal list
                    // gives null from firstOrNull, so this branch is skipped.
                    if (RuntimeChecks.areEqual(CollectionsKt.firstOrNull(goals), "stress")
                            && RuntimeChecks.areEqual(experimentVariantProvider.variantFor(AnxietyOnboardingExperiment.instance).name, "variant_anxiety_onboarding")) {
                        return UITextFactory.fromString("It's a short meditation series scientifically proven to <b>reduce your anxiety</b>");
                    }
                    // Cumulative goal prefixes: "a", "a;b", "a;b;c", ...
                    Iterator<String> goalIterator = goals.iterator();
                    Iterable prefixes;
                    // No goals give no candidates, so no key can match and the string resource at
                    // the end is used.
                    if (!goalIterator.hasNext()) {
                        prefixes = EmptyIterable.INSTANCE;
                    } else {
                        String prefix = goalIterator.next();
                        ArrayList<String> prefixList = new ArrayList<>(CollectionSizing.sizeOrDefault(goals, 10));
                        prefixList.add(prefix);
                        while (goalIterator.hasNext()) {
                            prefix = prefix + ";" + goalIterator.next();
                            prefixList.add(prefix);
                        }
                        prefixes = prefixList;
                    }
                    // The prefixes are reversed so the longest one is tried first. For goals
                    // stress, sleep and focus, the candidates are stress;sleep;focus, then
                    // stress;sleep, then stress.
                    Iterable candidates = CollectionsKt.reversed(prefixes);
                    DebugOverrides value5 = experimentVariantProvider.variantFor(MivoViaCopyExperiment.INSTANCE);
                    Object obj2 = value5.value;
                    // Copy is taken from the experiment value only when that value is a
                    // JSONObject. Any other value goes straight to the default resource.
                    JSONObject jSONObject = obj2 instanceof JSONObject ? (JSONObject) obj2 : null;
                    if (jSONObject != null) {
                        List keys = SequenceHelpers.toList(SequenceHelpers.asSequence(jSONObject.keys()));
                        String matchedKey = null;
                        // The first candidate found among the keys wins. With keys stress and
                        // stress;sleep and goals stress, sleep and focus, stress;sleep is chosen
                        // over stress.
                        for (Object candidate : candidates) {
                            if (keys.contains((String) candidate)) {
                                matchedKey = (String) candidate;
                                break;
                            }
                        }
                        String copy;
                        if (matchedKey != null) {
                            try {
                                // A key whose value getString cannot return gives no copy. The
                                // case then falls back to the default resource.
                                copy = jSONObject.getString(matchedKey);
                            } catch (JSONException e) {
                                copy = null;
                            }
                        } else {
                            copy = null;
                        }
                        if (copy != null) {
                            return new UIText.DynamicText(copy);
                        }
                    }
                    // The first format argument puts a line break before the goals text when there
                    // is more than one goal, and a space otherwise. One goal gives " ", three
                    // goals give "<br>".
                    String[] formatArgs = {goals.size() > 1 ? "<br>" : " ", goalsText};
                    return new UIText.StringResource(R.string.recommended_plan_redesign_details_description_span_one,
                            ArrayHelpers.asList(formatArgs));
                }
                case 22: {
                    Result2.throwOnFailure(obj);
                    RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.target;
                    try {
                        // The cast sits inside the try. A store of another type is logged and
                        // gives null, the same as a failed read.
                        LocalStore localStore = (LocalStore) remoteConfigFetcher.storage.store;
                        String a = localStore.read(StoreKey.REMOTE_CONFIG);
                        String a2 = localStore.read(StoreKey.REMOTE_CONFIG_TIMESTAMP);
                        Long timestamp = a2 != null ? NumberParsing.toLongOrNull(10, a2) : null;
                        // Settings are returned when either stored value is present, with "" or 0
                        // filling in the missing one; a timestamp alone gives config "" with that
                        // time. When both are missing, null is returned and nothing is logged.
                        if (a != null || timestamp != null) {
                            return new RemoteConfigSettings(a != null ? a : "", timestamp != null ? timestamp.longValue() : 0L);
                        }
                    } catch (Exception e4) {
                        remoteConfigFetcher.logger.log("Failed to parse all stored configs: " + e4.getMessage());
                    }
                    return null;
                }
                case 23: {
                    Result2.throwOnFailure(obj);
                    SearchViewModel searchViewModel = (SearchViewModel) this.target;
                    EventTracker analyticsTracker = searchViewModel.analytics;
                    String query = (String) ((StateCell) searchViewModel.navigator.query).getValue();
                    // A null query is tracked as an empty string. Tracking happens before the
                    // search task is launched, and that task is not awaited.
                    analyticsTracker.trackSearch("free_form", query != null ? query : "");
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(searchViewModel), null, null, new SearchTask(searchViewModel, null, (byte) 1), 3);
                    return Unit.INSTANCE;
                }
                case 24: {
                    Result2.throwOnFailure(obj);
                    TrainingViewModel trainingViewModel = (TrainingViewModel) this.target;
                    IProgressManager progressManager = trainingViewModel.source.getProgressManager();
                    // Builds the progress entries from the manager with the flag true and wraps
                    // them in a ProgressList.
                    ArrayList entries = ProgressMapper.buildEntries(progressManager, true);
                    return new ProgressList(entries);
                }
                case 25:
                    Result2.throwOnFailure(obj);
                    return (SessionConfigs) this.target;
                case 26: {
                    Result2.throwOnFailure(obj);
                    // Built the same way as the plan case, with one all2 filter and one grid
                    // section per set, but no single id is rewritten.
                    Iterable singleSets = ((ISingleManager) ((SingleSource) this.target).manager).getSingleSets();
                    ArrayList<String> filterIds = new ArrayList<>(CollectionSizing.sizeOrDefault(singleSets, 10));
                    for (SingleSet singleSet : (Iterable<SingleSet>) singleSets) {
                        filterIds.add(singleSet.getId());
                    }
                    List filters = CollectionsKt.listOf(new FilterModel("all2", "ALL", filterIds));
                    ArrayList<SectionModel> sections = new ArrayList<>(CollectionSizing.sizeOrDefault(singleSets, 10));
                    for (SingleSet singleSet : (Iterable<SingleSet>) singleSets) {
                        String id = singleSet.getId();
                        String displayName = singleSet.getDisplayName();
                        Iterable singles = singleSet.getSingles();
                        ArrayList<String> singleIds = new ArrayList<>(CollectionSizing.sizeOrDefault(singles, 10));
                        for (Single single : (Iterable<Single>) singles) {
                            singleIds.add(single.getSingleId());
                        }
                        sections.add(new SectionModel(id, displayName, SectionType.GRID, singleIds));
                    }
                    return new SectionsModel("all2", filters, sections);
                }
                case 27: {
                    Result2.throwOnFailure(obj);
                    // Built the same way as the single case, from sleep single sets, again with no
                    // id rewriting.
                    Iterable sleepSingleSets = ((ISleepSingleManager) ((SleepSingleSource) this.target).manager).getSleepSingleSets();
                    ArrayList<String> filterIds = new ArrayList<>(CollectionSizing.sizeOrDefault(sleepSingleSets, 10));
                    for (SleepSingleSet sleepSingleSet : (Iterable<SleepSingleSet>) sleepSingleSets) {
                        filterIds.add(sleepSingleSet.getId());
                    }
                    List filters = CollectionsKt.listOf(new FilterModel("all2", "ALL", filterIds));
                    ArrayList<SectionModel> sections = new ArrayList<>(CollectionSizing.sizeOrDefault(sleepSingleSets, 10));
                    for (SleepSingleSet sleepSingleSet : (Iterable<SleepSingleSet>) sleepSingleSets) {
                        String id = sleepSingleSet.getId();
                        String displayName = sleepSingleSet.getDisplayName();
                        Iterable singles = sleepSingleSet.getSingles();
                        ArrayList<String> singleIds = new ArrayList<>(CollectionSizing.sizeOrDefault(singles, 10));
                        for (Single single : (Iterable<Single>) singles) {
                            singleIds.add(single.getSingleId());
                        }
                        sections.add(new SectionModel(id, displayName, SectionType.GRID, singleIds));
                    }
                    return new SectionsModel("all2", filters, sections);
                }
                case 28:
                    Result2.throwOnFailure(obj);
                    ((DownloadCache) this.target).clear();
                    return Unit.INSTANCE;
                default:
                    Result2.throwOnFailure(obj);
                    // Runs the pending action through the static PendingAction.execute.
                    PendingAction.execute((PendingAction) this.target);
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, is rethrown with its own type, so callers see the
            // original exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each case makes a new instance with create and runs it with Unit as the resumed value. Cases
     * whose job gives a value return it; the others drop the result and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                ((CoroutineTask) create((Unit) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((CoroutineTask) create((Unit) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                // This cast only checks the argument's type, because create ignores it; the case
                // then returns the stored target.
                return ((CoroutineTask) create((SessionConfigs) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CoroutineTask) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable goes out unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
