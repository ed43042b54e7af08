/*
 * Builds one of 69 objects chosen by an integer fixed at construction, in get(): ids 0 through 68
 * each run one constructor call, and any other id throws AssertionError. Arguments come from two
 * places. AppComponent supplies shared values through the get() of its holder fields and through
 * its getX and createX methods. AppServiceFactory supplies its own createX factories, a few stored
 * providers, and a component field that reaches another set of holders. Every case returns a newly
 * constructed object, but whether its arguments are shared depends on the holders behind them. A
 * static helper lazily creates one process-wide ManagerComponent under a class lock and feeds id
 * 64.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;
import com.dalnolix.geonosis.features.purchases.RepeatPaywallChecker;
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel;

import java.io.File;
import java.util.Set;

/**
 * Implements Provider3 with a single switch, so one class covers many bindings; the byte in
 * providerId is the only thing that tells instances apart.
 */
public final class SwitchingProvider implements Provider3 {

    /**
     * Source of the app-wide holders and the getX and createX helpers that most cases read; it is
     * set once in the constructor and never reassigned.
     */
    public final AppComponent singletonCImpl;

    /**
     * Source of the createX factories and of the stored provider27, provider67 and holder values;
     * its component field is a second route to holders such as cacheHolder, sharedPreferences and
     * purchaseResubscriber.
     */
    public final AppServiceFactory activityRetainedCImpl;

    /**
     * Stored as a byte, so only the low 8 bits of the constructor's id survive: 68 stays 68, 200
     * becomes -56 and reaches the default branch, and 256 becomes 0 and builds the id-0 object.
     */
    public final byte providerId;

    /**
     * Does no range check on id, so an id with no case only fails later, when get() is called.
     */
    public SwitchingProvider(AppComponent appComponent, AppServiceFactory appServiceFactory, int id) {
        singletonCImpl = appComponent;
        activityRetainedCImpl = appServiceFactory;
        // The narrowing cast keeps the low 8 bits and may change the sign, as in the examples on
        // providerId; every id from 0 to 68 fits without change.
        providerId = (byte) id;
    }

    /**
     * Returns Object, so the caller must cast to the type its id builds; a cast to the wrong type
     * fails at the caller, not here.
     */
    @Override
    public final Object get() {

        // Within a case, Java evaluates arguments left to right, so holder get() calls and factory
        // calls run in the order written; if one of them throws, nothing is returned and the
        // holders already read are not rolled back.
        switch (providerId) {
            // Id 0 needs only the shared analytics tracker; the cast is checked at runtime, so a
            // holder that yields another type throws ClassCastException here.
            case 0:
                return new ScreenAnalytics((AnalyticsTracker) singletonCImpl.analyticsTracker.get());

            // Id 1 mixes two getter-built managers with the shared coroutine scope holder value.
            case 1:
                return new ProgressViewModel(
                        singletonCImpl.getProgressManager(),
                        singletonCImpl.getUserManager(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 2 has the longest list of single values; AuthHelper is built fresh here from
            // three values read through activityRetainedCImpl.component rather than through
            // singletonCImpl, so each call creates another AuthHelper.
            case 2:
                return new OnboardingViewModel(
                        (IApplication) singletonCImpl.application.get(),
                        (UserSession) singletonCImpl.userSession.get(),
                        (PlanCoordinator) singletonCImpl.planCoordinator.get(),
                        singletonCImpl.createLocaleHolder(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        (SessionTimer) singletonCImpl.sessionTimer.get(),
                        singletonCImpl.getPersonalizationManager(),
                        activityRetainedCImpl.createSubscriptionManager(),
                        (SessionManager2) singletonCImpl.sessionManager.get(),
                        new AuthHelper(
                                (CacheHolder) activityRetainedCImpl.component.cacheHolder.get(),
                                activityRetainedCImpl.component.getApiBaseUrl(),
                                activityRetainedCImpl.component.createAppConfig()),
                        (CustomerInfoHandler) singletonCImpl.customerInfoHandler.get(),
                        singletonCImpl.getAppComponent(),
                        ModuleProviders.provideContext(singletonCImpl.contextModule),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 3 pairs the analytics tracker with the exercise timer holder's value.
            case 3:
                return new SleepStatsLoader(
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (ExerciseTimer) singletonCImpl.exerciseTimer.get());

            // Id 4 takes the analytics tracker and the shared SharedPreferences; both come from
            // holders, so the new object reads whatever those holders return.
            case 4:
                return new ReminderManager(
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get());

            // Id 5 takes only the analytics tracker.
            case 5:
                return new TimeFormatter((AnalyticsTracker) singletonCImpl.analyticsTracker.get());

            // Id 6 gets two scheduler objects: one from createAlarmScheduler() and one built here
            // around the AlarmManager holder's value. It also gets a new OfflineStore on the
            // application context with a false flag, and the main-handler pair that many cases
            // pass.
            case 6:
                return new SleepSessionManager(
                        singletonCImpl.getUserPreferencesManager(),
                        singletonCImpl.createAlarmScheduler(),
                        new AlarmScheduler((AlarmManager) singletonCImpl.alarmManager.get()),
                        (NetworkMonitor) singletonCImpl.networkMonitor.get(),
                        (FlowCombiner) singletonCImpl.flowCombiner.get(),
                        new OfflineStore(singletonCImpl.contextModule.applicationContext, false),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        singletonCImpl.serviceFactory,
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 7 calls getConfigManager() on the application object while building, so that
            // method runs once per get() and its result is passed as it stands at that moment.
            case 7:
                return new DaldaZoViewModel(
                        singletonCImpl.getUserPreferencesManager(),
                        ((IApplication) singletonCImpl.application.get()).getConfigManager(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        singletonCImpl.getExerciseDurationManager(),
                        (ContentSyncManager) singletonCImpl.contentSyncManager.get());

            // Id 8 takes a fresh download manager from activityRetainedCImpl, and two Handler
            // values: one from the mainHandler holder and one from
            // ModuleProviders.provideMainHandler on appModule, passed in that order.
            case 8:
                return new DailySessionViewModel(
                        activityRetainedCImpl.createDownloadManager(),
                        singletonCImpl.getDailyRecommendationManager(),
                        singletonCImpl.getUserManager(),
                        singletonCImpl.getResources(),
                        (ExerciseStartModelHolder) singletonCImpl.exerciseStartModelHolder.get(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 9 needs no dependencies, so each call returns a new ClockProvider with no shared
            // state.
            case 9:
                return new ClockProvider();

            // Id 10 combines the content sync manager with a network monitor created per call by
            // activityRetainedCImpl, not read from a singleton holder.
            case 10:
                return new EventRecorder(
                        (ContentSyncManager) singletonCImpl.contentSyncManager.get(),
                        activityRetainedCImpl.createNetworkMonitor(),
                        singletonCImpl.getUserPreferencesManager());

            // Id 11 depends only on the user session holder's value.
            case 11:
                return new PlanViewModel((UserSession) singletonCImpl.userSession.get());

            // Id 12 builds EligibilityChecker with three arguments, each made by a createX call on
            // activityRetainedCImpl.component; id 41 uses a two-argument form of the same
            // constructor.
            case 12:
                return new PurchaseDebugViewModel(
                        (DebugFlagStore) singletonCImpl.debugFlagStore.get(),
                        (AnnualSaleSource) singletonCImpl.annualSaleSource.get(),
                        (CustomerInfoHandler) singletonCImpl.customerInfoHandler.get(),
                        new EligibilityChecker(
                                activityRetainedCImpl.component.createMigrationHelper(),
                                activityRetainedCImpl.component.createSubscriptionStore(),
                                activityRetainedCImpl.component.createPurchaseManager()));

            // Id 13 reads the debug flag store and experiment overrides holders and adds a runtime
            // config created per call.
            case 13:
                return new ExperimentStateViewModel(
                        (DebugFlagStore) singletonCImpl.debugFlagStore.get(),
                        (ExperimentOverrides) singletonCImpl.experimentOverrides.get(),
                        activityRetainedCImpl.createRuntimeConfig());

            // Id 14 combines the user session, the debug flag store and SharedPreferences.
            case 14:
                return new IdentifiersReportSection(
                        (UserSession) singletonCImpl.userSession.get(),
                        (DebugFlagStore) singletonCImpl.debugFlagStore.get(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get());

            // Id 15 gets a fresh ResultHolder with each call, while the application, flow holder
            // and coroutine scope come from shared holders.
            case 15:
                return new SessionCoordinator(
                        (IApplication) singletonCImpl.application.get(),
                        (FlowHolder) singletonCImpl.flowHolder.get(),
                        new ResultHolder(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 16 builds its own AuthHelper from the same three sources as id 2, so the two
            // cases never share one AuthHelper instance.
            case 16:
                return new ScheduleManager(
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        new AuthHelper(
                                (CacheHolder) activityRetainedCImpl.component.cacheHolder.get(),
                                activityRetainedCImpl.component.getApiBaseUrl(),
                                activityRetainedCImpl.component.createAppConfig()),
                        (SessionManager2) singletonCImpl.sessionManager.get());

            // Id 17 calls getDownloadedAssetsDir() three times: it passes the directory itself,
            // then resolves the child names "stored_versions_file.json" and "manifests" inside it.
            // If the method returned different directories between calls, those files would not
            // sit under the passed directory.
            case 17:
                return new DownloadsViewModel(
                        activityRetainedCImpl.createFileStore(),
                        singletonCImpl.getDownloadedAssetsDir(),
                        new File(singletonCImpl.getDownloadedAssetsDir(), "stored_versions_file.json"),
                        new File(singletonCImpl.getDownloadedAssetsDir(), "manifests"),
                        singletonCImpl.getCacheManager(),
                        (DownloadCache) singletonCImpl.downloadCache.get(),
                        singletonCImpl.getUserPreferencesManager(),
                        (ContentSyncManager) singletonCImpl.contentSyncManager.get(),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 18 gets new PlanItemFactory and ExerciseModelMapper objects, so nothing built by
            // those two is shared with other cases. The experimentProvider holder is cast to
            // Analytics here.
            case 18:
                return new ExerciseSetupViewModel(
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (ContentSyncManager) singletonCImpl.contentSyncManager.get(),
                        new PlanItemFactory(),
                        new ExerciseModelMapper(),
                        singletonCImpl.getUserPreferencesManager(),
                        singletonCImpl.getExerciseDurationManager(),
                        activityRetainedCImpl.createNetworkMonitor(),
                        (SessionStateHolder) singletonCImpl.sessionStateHolder.get(),
                        singletonCImpl.getSleepSingleManager(),
                        (UserSettingsStore) singletonCImpl.userSettingsStore.get(),
                        (IApplication) singletonCImpl.application.get(),
                        (FeatureFlags) singletonCImpl.featureFlags.get(),
                        (Analytics) singletonCImpl.experimentProvider.get(),
                        (DeepLinkConfig) singletonCImpl.deepLinkConfig.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        activityRetainedCImpl.createRecordingSession(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 19 reads values once at build time. getLocale().getCountry() passes a country
            // String, so a later locale change does not reach this object. sessionFlag's value is
            // unboxed to boolean, so a null from that holder throws NullPointerException. Id 35
            // instead passes the sessionFlag holder itself.
            case 19:
                return new ExerciseViewModel(
                        singletonCImpl.getDisplayRotation(),
                        singletonCImpl.getLocale().getCountry(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule),
                        (Handler) singletonCImpl.mainHandler.get(),
                        singletonCImpl.serviceFactory1,
                        ((Boolean) singletonCImpl.sessionFlag.get()).booleanValue(),
                        (IApplication) singletonCImpl.application.get(),
                        singletonCImpl.getPersonalizationManager(),
                        (ExerciseStartModelHolder) singletonCImpl.exerciseStartModelHolder.get(),
                        new SessionHub(
                                (Set) activityRetainedCImpl.component.sharedSet.get(),
                                activityRetainedCImpl.component.getDownloadedAssetsDir(),
                                activityRetainedCImpl.component.getAssets()),
                        activityRetainedCImpl.createSyncCoordinator(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (ExerciseLogger) singletonCImpl.exerciseLogger.get(),
                        activityRetainedCImpl.createDownloadManager(),
                        (Analytics) singletonCImpl.experimentProvider.get(),
                        singletonCImpl.createAlarmScheduler(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get(),
                        singletonCImpl.getUserPreferencesManager(),
                        (FlowCombiner) singletonCImpl.flowCombiner.get(),
                        singletonCImpl.getSingleManager(),
                        singletonCImpl.getPlanManager(),
                        (ManifestSyncHolder) singletonCImpl.manifestSyncHolder.get(),
                        (ContentSyncManager) singletonCImpl.contentSyncManager.get(),
                        (SessionTimer) singletonCImpl.sessionTimer.get(),
                        new ExerciseModelMapper(),
                        (AudioSettings) singletonCImpl.audioSettings.get(),
                        activityRetainedCImpl.createDisplayMonitor());

            // Id 20 takes no dependencies.
            case 20:
                return new FilterStore();

            // Id 21 pairs the session state holder with an audio router created per call.
            case 21:
                return new Subjects(
                        (SessionStateHolder) singletonCImpl.sessionStateHolder.get(),
                        activityRetainedCImpl.createAudioRouter());

            // Id 22 takes exactly the same arguments in the same order as id 23; only the
            // constructed type differs.
            case 22:
                return new FeedbackBuilder(
                        (ExerciseStartModelHolder) singletonCImpl.exerciseStartModelHolder.get(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        singletonCImpl.getUserPreferencesManager(),
                        singletonCImpl.getExerciseFeedbackManager(),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 23 repeats id 22's arguments, including both main-handler sources in the same
            // order.
            case 23:
                return new Controller(
                        (ExerciseStartModelHolder) singletonCImpl.exerciseStartModelHolder.get(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        singletonCImpl.getUserPreferencesManager(),
                        singletonCImpl.getExerciseFeedbackManager(),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 24 reads the exercise start model holder, the analytics tracker and
            // SharedPreferences.
            case 24:
                return new SkillFeedbackStore(
                        (ExerciseStartModelHolder) singletonCImpl.exerciseStartModelHolder.get(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get());

            // Id 25 takes no dependencies.
            case 25:
                return new TimerFactory();

            // Id 26 receives activityRetainedCImpl.provider27 as a provider object rather than a
            // resolved value, so the StringProvider can call it later and decide when that value
            // is produced.
            case 26:
                return new StringProvider(
                        activityRetainedCImpl.provider27,
                        singletonCImpl.getResources(),
                        activityRetainedCImpl.createSyncCoordinator());

            // Id 27 takes the same argument list as id 67: app config, cache holder, both
            // main-handler sources and the application. Each id builds its own object.
            case 27:
                return new RemoteConfigLoader(
                        singletonCImpl.createAppConfig(),
                        (CacheHolder) singletonCImpl.cacheHolder.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule),
                        (Handler) singletonCImpl.mainHandler.get(),
                        (IApplication) singletonCImpl.application.get());

            // Id 28 takes only the analytics tracker.
            case 28:
                return new ProgressReporter((AnalyticsTracker) singletonCImpl.analyticsTracker.get());

            // Id 29 reads the exercise start model holder and the analytics tracker.
            case 29:
                return new SingleSessionLoader(
                        (ExerciseStartModelHolder) singletonCImpl.exerciseStartModelHolder.get(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get());

            // Id 30 builds a new ResultConverter from a package check and the build flavor, and
            // passes three separate per-call objects: a secondary timer, a primary timer and a
            // login flow. Its argument list matches id 52 except for the extra SubscriptionState
            // argument here.
            case 30:
                return new Session2(
                        (ExecutorHolder) singletonCImpl.executorHolder.get(),
                        new ResultConverter(
                                singletonCImpl.createPackageCheck(),
                                singletonCImpl.getBuildFlavor()),
                        activityRetainedCImpl.createSecondaryTimer(),
                        (ExpressLoginStore) singletonCImpl.expressLoginStore.get(),
                        activityRetainedCImpl.createPrimaryTimer(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get(),
                        (SessionManager2) singletonCImpl.sessionManager.get(),
                        (FlowHolder) singletonCImpl.flowHolder.get(),
                        activityRetainedCImpl.createLoginFlow(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (RepositoryEntry) singletonCImpl.repositoryEntry.get(),
                        (SubscriptionState) singletonCImpl.subscriptionState.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        ModuleProviders.provideScheduler(singletonCImpl.appModule));

            // Id 31 shares the login flow, subscription state and scheduler sources with id 30,
            // but uses the tertiary timer and adds a sync coordinator.
            case 31:
                return new SessionLoader(
                        activityRetainedCImpl.createTertiaryTimer(),
                        (SessionManager2) singletonCImpl.sessionManager.get(),
                        (FlowHolder) singletonCImpl.flowHolder.get(),
                        activityRetainedCImpl.createLoginFlow(),
                        (SubscriptionState) singletonCImpl.subscriptionState.get(),
                        activityRetainedCImpl.createSyncCoordinator(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        ModuleProviders.provideScheduler(singletonCImpl.appModule));

            // Id 32 is built only from shared holder values, with no per-call factories.
            case 32:
                return new AppBootstrapper(
                        (FlowHolder) singletonCImpl.flowHolder.get(),
                        (UserSession) singletonCImpl.userSession.get(),
                        (ManifestSyncHolder) singletonCImpl.manifestSyncHolder.get(),
                        (ContentSyncManager) singletonCImpl.contentSyncManager.get(),
                        (AnalyticsLogger) singletonCImpl.analyticsLogger.get(),
                        (DeepLinkHandler) singletonCImpl.deepLinkHandler.get());

            // Id 33 passes activityRetainedCImpl.holder as a stored field value, so every object
            // built under one AppServiceFactory receives the same holder reference; the BLE
            // connector is created per call.
            case 33:
                return new LogoutTaskHolder(
                        (RepositoryEntry) singletonCImpl.repositoryEntry.get(),
                        (NetworkMonitor) singletonCImpl.networkMonitor.get(),
                        activityRetainedCImpl.createBleConnector(),
                        (FlowHolder) singletonCImpl.flowHolder.get(),
                        (RepeatPaywallChecker) singletonCImpl.repeatPaywallChecker.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        activityRetainedCImpl.holder);

            // Id 34 combines the plan manager with the exercise start model holder and the
            // main-handler pair.
            case 34:
                return new TaskRunner(
                        singletonCImpl.getPlanManager(),
                        (ExerciseStartModelHolder) singletonCImpl.exerciseStartModelHolder.get(),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 35 passes singletonCImpl.sessionFlag unresolved, unlike id 19, so the view model
            // can read the flag's value itself later. It builds its own SessionHub from the
            // activityRetainedCImpl.component set, assets directory and assets.
            case 35:
                return new SessionPlayerViewModel(
                        singletonCImpl.getDisplayRotation(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule),
                        (Handler) singletonCImpl.mainHandler.get(),
                        singletonCImpl.serviceFactory1,
                        singletonCImpl.sessionFlag,
                        (SessionManager2) singletonCImpl.sessionManager.get(),
                        (IApplication) singletonCImpl.application.get(),
                        new SessionHub(
                                (Set) activityRetainedCImpl.component.sharedSet.get(),
                                activityRetainedCImpl.component.getDownloadedAssetsDir(),
                                activityRetainedCImpl.component.getAssets()),
                        (Analytics) singletonCImpl.experimentProvider.get(),
                        activityRetainedCImpl.createSyncCoordinator(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get(),
                        activityRetainedCImpl.createDisplayMonitor(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 36 gets a new subscription store from createSubscriptionStore() on each call.
            case 36:
                return new PaywallStateFlow(
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        (Analytics) singletonCImpl.experimentProvider.get(),
                        singletonCImpl.createSubscriptionStore());

            // Id 37 gets a new CurrentDateProvider and PlanItemFactory with each call, plus the
            // scheduler from provideScheduler and both main-handler sources, in that order.
            case 37:
                return new PlanSessionsViewModel(
                        (ContentSyncManager) singletonCImpl.contentSyncManager.get(),
                        singletonCImpl.getExerciseDurationManager(),
                        singletonCImpl.getUserPreferencesManager(),
                        (SessionStateHolder) singletonCImpl.sessionStateHolder.get(),
                        activityRetainedCImpl.createSyncScheduler(),
                        activityRetainedCImpl.createNetworkMonitor(),
                        new CurrentDateProvider(),
                        new PlanItemFactory(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get(),
                        ModuleProviders.provideScheduler(singletonCImpl.appModule),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 38 builds a fresh plan sync through createPlanSync() and reads the rest from
            // shared holders.
            case 38:
                return new RemoteConfigHolder(
                        singletonCImpl.createPlanSync(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        singletonCImpl.getPlanManager(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (Analytics) singletonCImpl.experimentProvider.get(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 39 depends only on the scheduler returned by ModuleProviders.provideScheduler for
            // appModule.
            case 39:
                return new SessionStarter(ModuleProviders.provideScheduler(singletonCImpl.appModule));

            // Id 40 gets a progress manager and a download manager, each created per call by
            // activityRetainedCImpl.
            case 40:
                return new WidgetUpdater(
                        activityRetainedCImpl.createProgressManager(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (ExerciseStartModelHolder) singletonCImpl.exerciseStartModelHolder.get(),
                        activityRetainedCImpl.createDownloadManager());

            // Id 41 uses the two-argument EligibilityChecker constructor, given the application
            // context and the purchaseResubscriber holder's value; that holder is read twice, once
            // for each constructor that takes it.
            case 41:
                return new PurchaseFlowViewModel(
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        singletonCImpl.getUserPreferencesManager(),
                        singletonCImpl.createLocaleHolder(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        new EligibilityChecker(
                                singletonCImpl.contextModule.applicationContext,
                                (PurchaseManager) singletonCImpl.purchaseResubscriber.get()));

            // Id 42 gets a new ProtoFieldInfo built from the byte 26 on each call, and the same
            // activityRetainedCImpl.holder reference as ids 33 and 64.
            case 42:
                return new MivoViaStore(
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (IApplication) singletonCImpl.application.get(),
                        new CurrentDateProvider(),
                        (LaunchHelper) singletonCImpl.launchHelper.get(),
                        (EntitlementStore) singletonCImpl.entitlementStore.get(),
                        new ProtoFieldInfo((byte) 26),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get(),
                        activityRetainedCImpl.holder);

            // Id 43 pairs the analytics tracker with a new subscription store.
            case 43:
                return new PaywallEventSource(
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        singletonCImpl.createSubscriptionStore());

            // Id 44 takes only the analytics tracker.
            case 44:
                return new PlanEventTracker((AnalyticsTracker) singletonCImpl.analyticsTracker.get());

            // Id 45 calls getPersonalizationPayoffManager() on the application object at build
            // time and gets a new feedback session from activityRetainedCImpl.
            case 45:
                return new MivoViaViewModel(
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        ((IApplication) singletonCImpl.application.get()).getPersonalizationPayoffManager(),
                        singletonCImpl.getPlanManager(),
                        singletonCImpl.getSleepSingleManager(),
                        singletonCImpl.getUserManager(),
                        (Analytics) singletonCImpl.experimentProvider.get(),
                        (PlanCardMapper) singletonCImpl.planCardMapper.get(),
                        new PlanItemFactory(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        (UserSettingsStore) singletonCImpl.userSettingsStore.get(),
                        activityRetainedCImpl.createFeedbackSession(),
                        new ExerciseModelMapper(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 46 gets a feature setup created per call and a new ExerciseModelMapper.
            case 46:
                return new MediaSourceRepository(
                        activityRetainedCImpl.createFeatureSetup(),
                        new ExerciseModelMapper(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (UserSession) singletonCImpl.userSession.get());

            // Id 47 gets its own ProtoFieldInfo built from the same byte as id 42; the two cases
            // do not share one instance.
            case 47:
                return new TrainingViewModel(
                        new ProtoFieldInfo((byte) 26),
                        (IApplication) singletonCImpl.application.get(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 48 takes no dependencies.
            case 48:
                return new EmptyStateProvider();

            // Id 49 gets a cache reader created per call and the main-handler pair.
            case 49:
                return new SessionRatingsViewModel(
                        activityRetainedCImpl.createCacheReader(),
                        singletonCImpl.getUserPreferencesManager(),
                        singletonCImpl.getExerciseFeedbackManager(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 50 gets its own OfflineStore, built with the same arguments as id 6's, and only
            // the holder-sourced Handler, without provideMainHandler.
            case 50:
                return new ProfileViewModel(
                        activityRetainedCImpl.createAlarmScheduler(),
                        singletonCImpl.getUserPreferencesManager(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        singletonCImpl.getResources(),
                        (FlowCombiner) singletonCImpl.flowCombiner.get(),
                        new OfflineStore(singletonCImpl.contextModule.applicationContext, false),
                        (Handler) singletonCImpl.mainHandler.get());

            // Id 51 gets a content fetcher and a theme manager, both created per call, before the
            // two Handler arguments.
            case 51:
                return new SettingsViewModel(
                        singletonCImpl.getUserManager(),
                        (SessionManager2) singletonCImpl.sessionManager.get(),
                        activityRetainedCImpl.createContentFetcher(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        singletonCImpl.createThemeManager(),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 52 mirrors id 30's arguments in order but leaves out SubscriptionState, so a
            // change to one constructor call does not carry over to the other.
            case 52:
                return new PlanSyncer(
                        (ExecutorHolder) singletonCImpl.executorHolder.get(),
                        new ResultConverter(
                                singletonCImpl.createPackageCheck(),
                                singletonCImpl.getBuildFlavor()),
                        activityRetainedCImpl.createSecondaryTimer(),
                        (ExpressLoginStore) singletonCImpl.expressLoginStore.get(),
                        activityRetainedCImpl.createPrimaryTimer(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get(),
                        (SessionManager2) singletonCImpl.sessionManager.get(),
                        (FlowHolder) singletonCImpl.flowHolder.get(),
                        activityRetainedCImpl.createLoginFlow(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (RepositoryEntry) singletonCImpl.repositoryEntry.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        ModuleProviders.provideScheduler(singletonCImpl.appModule));

            // Id 53 passes two timers, quaternary and then secondary, each created per call, along
            // with the scheduler and both main-handler sources.
            case 53:
                return new SkillProgressLoader(
                        activityRetainedCImpl.createQuaternaryTimer(),
                        activityRetainedCImpl.createSecondaryTimer(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get(),
                        (SessionManager2) singletonCImpl.sessionManager.get(),
                        (FlowHolder) singletonCImpl.flowHolder.get(),
                        activityRetainedCImpl.createSyncCoordinator(),
                        activityRetainedCImpl.createLoginFlow(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (RepositoryEntry) singletonCImpl.repositoryEntry.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        ModuleProviders.provideScheduler(singletonCImpl.appModule),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 54 starts with a new CurrentDateProvider and ends with the main-handler pair.
            case 54:
                return new DailyPickLoader(
                        new CurrentDateProvider(),
                        (ContentSyncManager) singletonCImpl.contentSyncManager.get(),
                        singletonCImpl.getExerciseDurationManager(),
                        singletonCImpl.getUserPreferencesManager(),
                        (SessionStateHolder) singletonCImpl.sessionStateHolder.get(),
                        activityRetainedCImpl.createNetworkMonitor(),
                        singletonCImpl.getSleepSingleManager(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (Handler) singletonCImpl.mainHandler.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule));

            // Id 55 gets a single sync created per call; the experimentProvider holder is cast to
            // Analytics.
            case 55:
                return new NotificationsRepository(
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        singletonCImpl.createSingleSync(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        singletonCImpl.getSingleManager(),
                        (Analytics) singletonCImpl.experimentProvider.get(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 56 gets a playback controller created per call and the feature flags holder's
            // value.
            case 56:
                return new SkillDetailViewModel(
                        (EntitlementStore) singletonCImpl.entitlementStore.get(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        (SessionStateHolder) singletonCImpl.sessionStateHolder.get(),
                        activityRetainedCImpl.createPlaybackController(),
                        (FeatureFlags) singletonCImpl.featureFlags.get(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get());

            // Id 57 reads the exercise start model holder and the analytics tracker.
            case 57:
                return new ExerciseStatsViewModel(
                        (ExerciseStartModelHolder) singletonCImpl.exerciseStartModelHolder.get(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get());

            // Id 58 casts the experimentProvider holder's value to TrialTracker, while other ids
            // cast the same holder to Analytics, so the object it returns must be an instance of
            // both types or one of these cases throws ClassCastException.
            case 58:
                return new ContinuationState(
                        singletonCImpl.createSleepSync(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        singletonCImpl.getSleepSingleManager(),
                        (SessionStateHolder) singletonCImpl.sessionStateHolder.get(),
                        (TrialTracker) singletonCImpl.experimentProvider.get(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Id 59 also casts experimentProvider to TrialTracker and gets a login flow created
            // per call.
            case 59:
                return new DeepLinkLaunchHandler(
                        (SessionManager2) singletonCImpl.sessionManager.get(),
                        activityRetainedCImpl.createLoginFlow(),
                        (DebugFlagStore) singletonCImpl.debugFlagStore.get(),
                        (TrialTracker) singletonCImpl.experimentProvider.get(),
                        (EventFactory) singletonCImpl.eventFactory.get());

            // Id 60 pairs a license checker created per call with the purchase manager.
            case 60:
                return new CustomerInfoSource(
                        activityRetainedCImpl.createLicenseChecker(),
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get());

            // Id 61 calls createLocaleHolder(), so it gets its own locale holder object.
            case 61:
                return new PremiumPlanViewModel(
                        (PurchaseManager) singletonCImpl.purchaseResubscriber.get(),
                        singletonCImpl.createLocaleHolder(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get());

            // Id 62 casts annualSaleSource to DebugAnnualSaleSource while id 12 casts the same
            // holder to AnnualSaleSource; both casts succeed only if the holder yields an object
            // of both types.
            case 62:
                return new SurveyViewModelState(
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (DebugAnnualSaleSource) singletonCImpl.annualSaleSource.get(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get());

            // Id 63 takes only the analytics tracker.
            case 63:
                return new PermissionChecker((AnalyticsTracker) singletonCImpl.analyticsTracker.get());

            // Id 64 builds the largest nested graph. It creates two separate AnalyticsManager
            // objects from the same two sources, one passed directly and one inside
            // SalePromoResolver, and an EligibilityChecker inside that resolver. It also builds a
            // WrapperHolder whose platform manager comes from obtainPlatformManager, which may
            // create the process-wide manager component on its first use.
            case 64:
                return new TodayViewModel(
                        (TodayRecommendationsHelper) singletonCImpl.todayRecommendationsHelper.get(),
                        (FeatureFlags) singletonCImpl.featureFlags.get(),
                        singletonCImpl.getUserPreferencesManager(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (ContentSyncManager) singletonCImpl.contentSyncManager.get(),
                        activityRetainedCImpl.createNetworkMonitor(),
                        (SubscriptionState) singletonCImpl.subscriptionState.get(),
                        singletonCImpl.getSleepSingleManager(),
                        (IApplication) singletonCImpl.application.get(),
                        (Analytics) singletonCImpl.experimentProvider.get(),
                        singletonCImpl.getProgressManager(),
                        (SharedPreferences) singletonCImpl.sharedPreferences.get(),
                        new AnalyticsManager(
                                (SharedPreferences) activityRetainedCImpl.component.sharedPreferences.get(),
                                activityRetainedCImpl.component.createLocaleHolder()),
                        new SalePromoResolver(
                                (PurchaseManager) activityRetainedCImpl.component.purchaseResubscriber.get(),
                                (DebugAnnualSaleSource) activityRetainedCImpl.component.annualSaleSource.get(),
                                (TrialTracker) activityRetainedCImpl.component.experimentProvider.get(),
                                new AnalyticsManager(
                                        (SharedPreferences) activityRetainedCImpl.component.sharedPreferences.get(),
                                        activityRetainedCImpl.component.createLocaleHolder()),
                                (IApplication) activityRetainedCImpl.component.application.get(),
                                new EligibilityChecker(
                                        activityRetainedCImpl.component.createMigrationHelper(),
                                        activityRetainedCImpl.component.createSubscriptionStore(),
                                        activityRetainedCImpl.component.createPurchaseManager())),
                        new WrapperHolder(
                                obtainPlatformManager(activityRetainedCImpl.component.contextModule.applicationContext),
                                (UserSession) activityRetainedCImpl.component.userSession.get()),
                        activityRetainedCImpl.createSkillProgressBinder(),
                        activityRetainedCImpl.holder);

            // Id 65 pairs the exercise timer with the events helper holder's value.
            case 65:
                return new CoachSelector(
                        (ExerciseTimer) singletonCImpl.exerciseTimer.get(),
                        (EventsHelper) singletonCImpl.eventsHelper.get());

            // Id 66 wraps activityRetainedCImpl.provider67 in a new TaggedDispatcher6, so the
            // provider is handed over unresolved and is only called when the dispatcher uses it.
            case 66:
                return new ExerciseSessionLoader(
                        new TaggedDispatcher6(
                                activityRetainedCImpl.provider67),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (EventsHelper) singletonCImpl.eventsHelper.get(),
                        ModuleProviders.provideScheduler(singletonCImpl.appModule));

            // Id 67 takes the same argument list as id 27, read from the same singleton sources.
            case 67:
                return new AppServiceBridge(
                        singletonCImpl.createAppConfig(),
                        (CacheHolder) singletonCImpl.cacheHolder.get(),
                        ModuleProviders.provideMainHandler(singletonCImpl.appModule),
                        (Handler) singletonCImpl.mainHandler.get(),
                        (IApplication) singletonCImpl.application.get());

            // Id 68 calls getPersonalizationPayoffManager() on the application at build time, as
            // id 45 does.
            case 68:
                return new SleepSettingsViewModel(
                        ((IApplication) singletonCImpl.application.get()).getPersonalizationPayoffManager(),
                        singletonCImpl.getPersonalizationManager(),
                        (ProductFlowHolder) singletonCImpl.productFlowHolder.get(),
                        (AnalyticsTracker) singletonCImpl.analyticsTracker.get(),
                        (CoroutineScope3) singletonCImpl.coroutineScopeHolder.get());

            // Reached for any id outside 0 to 68, including negative values left by the byte
            // narrowing.
            default:
                // The byte widens to int for AssertionError's int constructor, so the message is
                // the stored id in decimal, such as -56 for an original id of 200.
                throw new AssertionError(providerId);
        }
    }

    // Creates the shared manager component once, preferring the application context.
    private static PlatformManager obtainPlatformManager(Context context) {
        // Holds the component read from or written to ManagerComponentHolder; the manager is
        // resolved from it after the lock is released.
        ManagerComponent component;
        // Locking on the holder's class makes the read, null check and write one step, so two
        // threads calling at once cannot both create a component.
        synchronized (ManagerComponentHolder.class) {
            component = ManagerComponentHolder.component;
            // Only the first caller creates the component; later calls reuse it even when they
            // pass a different context, so the context given first wins.
            if (component == null) {
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when getApplicationContext() returns null.
                Context baseContext = applicationContext != null ? applicationContext : context;
                ManagerContextModule contextModule = new ManagerContextModule(baseContext);
                // The chained assignment publishes the new component in the static field and keeps
                // it in the local variable, both while the lock is held.
                component = ManagerComponentHolder.component = new ManagerComponent(contextModule);
            }
        }
        // Runs outside the lock, so concurrent callers may call the provider at the same time; the
        // ComponentProvider cast and the PlatformManager cast are checked at runtime.
        return (PlatformManager) ((ComponentProvider) component.managerProvider).get();
    }
}
