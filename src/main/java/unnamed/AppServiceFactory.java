/*
 * Builds the app's service objects from one dependency graph. Each create method constructs a new
 * object on every call and fills its constructor from the AppComponent's providers and accessor
 * methods. Most services receive two handlers: a shared one from handlerProvider and the
 * main-thread one from ApplicationModule.provideMainHandler. The factory stores none of the
 * objects it builds, so whether a dependency is shared between results depends on the provider
 * whose get() supplies it. The constructor also builds 69 SwitchingProviders, indexed 0 to 68,
 * each tied to this factory.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;
import com.dalnolix.geonosis.djinni_interfaces.ISkillManager;

import java.io.File;

/**
 * All state lives in final fields assigned once in the constructor; the create methods only read
 * them.
 */
public final class AppServiceFactory implements ac4, t34 {
    /**
     * Source of every dependency below. Methods read it on each call rather than keeping what it
     * returns, so each result reflects the component's providers at that moment.
     */
    public final AppComponent component;
    public final nd8 holder;
    /**
     * One SwitchingProvider per index from 0 to 68. The numeric suffix matches the index passed to
     * its constructor; the declaration order is alphabetical, not numeric.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final SwitchingProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider54;
    public final SwitchingProvider provider55;
    public final SwitchingProvider provider56;
    public final SwitchingProvider provider57;
    public final SwitchingProvider provider58;
    public final SwitchingProvider provider59;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider60;
    public final SwitchingProvider provider61;
    public final SwitchingProvider provider62;
    public final SwitchingProvider provider63;
    public final SwitchingProvider provider64;
    public final SwitchingProvider provider65;
    public final SwitchingProvider provider66;
    public final SwitchingProvider provider67;
    public final SwitchingProvider provider68;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;

    /**
     * Each provider receives the component, this factory and its own index. All are built eagerly,
     * so every provider field is non-null once the constructor returns.
     */
    public AppServiceFactory(AppComponent appComponent, RetainedComponent retainedComponent, nd8 holder) {
        this.component = appComponent;
        this.holder = holder;
        this.provider0 = new SwitchingProvider(appComponent, this, 0);
        this.provider1 = new SwitchingProvider(appComponent, this, 1);
        this.provider2 = new SwitchingProvider(appComponent, this, 2);
        this.provider3 = new SwitchingProvider(appComponent, this, 3);
        this.provider4 = new SwitchingProvider(appComponent, this, 4);
        this.provider5 = new SwitchingProvider(appComponent, this, 5);
        this.provider6 = new SwitchingProvider(appComponent, this, 6);
        this.provider7 = new SwitchingProvider(appComponent, this, 7);
        this.provider8 = new SwitchingProvider(appComponent, this, 8);
        this.provider9 = new SwitchingProvider(appComponent, this, 9);
        this.provider10 = new SwitchingProvider(appComponent, this, 10);
        this.provider11 = new SwitchingProvider(appComponent, this, 11);
        this.provider12 = new SwitchingProvider(appComponent, this, 12);
        this.provider13 = new SwitchingProvider(appComponent, this, 13);
        this.provider14 = new SwitchingProvider(appComponent, this, 14);
        this.provider15 = new SwitchingProvider(appComponent, this, 15);
        this.provider16 = new SwitchingProvider(appComponent, this, 16);
        this.provider17 = new SwitchingProvider(appComponent, this, 17);
        this.provider18 = new SwitchingProvider(appComponent, this, 18);
        this.provider19 = new SwitchingProvider(appComponent, this, 19);
        this.provider20 = new SwitchingProvider(appComponent, this, 20);
        this.provider21 = new SwitchingProvider(appComponent, this, 21);
        this.provider22 = new SwitchingProvider(appComponent, this, 22);
        this.provider23 = new SwitchingProvider(appComponent, this, 23);
        this.provider24 = new SwitchingProvider(appComponent, this, 24);
        this.provider25 = new SwitchingProvider(appComponent, this, 25);
        // Index 27 is created before 26, and 67 before 66 further down; each field still receives
        // the provider built with its own suffix number.
        this.provider27 = new SwitchingProvider(appComponent, this, 27);
        this.provider26 = new SwitchingProvider(appComponent, this, 26);
        this.provider28 = new SwitchingProvider(appComponent, this, 28);
        this.provider29 = new SwitchingProvider(appComponent, this, 29);
        this.provider30 = new SwitchingProvider(appComponent, this, 30);
        this.provider31 = new SwitchingProvider(appComponent, this, 31);
        this.provider32 = new SwitchingProvider(appComponent, this, 32);
        this.provider33 = new SwitchingProvider(appComponent, this, 33);
        this.provider34 = new SwitchingProvider(appComponent, this, 34);
        this.provider35 = new SwitchingProvider(appComponent, this, 35);
        this.provider36 = new SwitchingProvider(appComponent, this, 36);
        this.provider37 = new SwitchingProvider(appComponent, this, 37);
        this.provider38 = new SwitchingProvider(appComponent, this, 38);
        this.provider39 = new SwitchingProvider(appComponent, this, 39);
        this.provider40 = new SwitchingProvider(appComponent, this, 40);
        this.provider41 = new SwitchingProvider(appComponent, this, 41);
        this.provider42 = new SwitchingProvider(appComponent, this, 42);
        this.provider43 = new SwitchingProvider(appComponent, this, 43);
        this.provider44 = new SwitchingProvider(appComponent, this, 44);
        this.provider45 = new SwitchingProvider(appComponent, this, 45);
        this.provider46 = new SwitchingProvider(appComponent, this, 46);
        this.provider47 = new SwitchingProvider(appComponent, this, 47);
        this.provider48 = new SwitchingProvider(appComponent, this, 48);
        this.provider49 = new SwitchingProvider(appComponent, this, 49);
        this.provider50 = new SwitchingProvider(appComponent, this, 50);
        this.provider51 = new SwitchingProvider(appComponent, this, 51);
        this.provider52 = new SwitchingProvider(appComponent, this, 52);
        this.provider53 = new SwitchingProvider(appComponent, this, 53);
        this.provider54 = new SwitchingProvider(appComponent, this, 54);
        this.provider55 = new SwitchingProvider(appComponent, this, 55);
        this.provider56 = new SwitchingProvider(appComponent, this, 56);
        this.provider57 = new SwitchingProvider(appComponent, this, 57);
        this.provider58 = new SwitchingProvider(appComponent, this, 58);
        this.provider59 = new SwitchingProvider(appComponent, this, 59);
        this.provider60 = new SwitchingProvider(appComponent, this, 60);
        this.provider61 = new SwitchingProvider(appComponent, this, 61);
        this.provider62 = new SwitchingProvider(appComponent, this, 62);
        this.provider63 = new SwitchingProvider(appComponent, this, 63);
        this.provider64 = new SwitchingProvider(appComponent, this, 64);
        this.provider65 = new SwitchingProvider(appComponent, this, 65);
        this.provider67 = new SwitchingProvider(appComponent, this, 67);
        this.provider66 = new SwitchingProvider(appComponent, this, 66);
        this.provider68 = new SwitchingProvider(appComponent, this, 68);
    }

    /**
     * Returns a PlayerHolder whose first argument is a new SessionHub over the application context
     * and a ContextAccessor of that same context. The sale source and underrun reporter come from
     * shared providers, and the context is then passed again directly, before the main handler.
     */
    public final PlayerHolder createSyncCoordinator() {
        AppComponent appComponent = this.component;
        n00 contextModule = appComponent.contextModule;
        return new PlayerHolder(new SessionHub(contextModule.a, new ContextAccessor(contextModule.a)), (AnnualSaleSource) appComponent.annualSaleSourceProvider.get(), (AudioUnderrunReporter) this.component.audioUnderrunReporterProvider.get(), this.component.contextModule.a, ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * Builds an HttpRequest from the purchase, experiment and subscription dependencies. The third
     * argument is a fresh IdentityDiff from createRuntimeConfig, so each result gets its own
     * instance, while the other five arguments come from providers.
     */
    public final HttpRequest createSubscriptionManager() {
        return new HttpRequest((PurchaseTracker) this.component.purchaseTrackerProvider.get(), (ExperimentOverrides) this.component.experimentOverridesProvider.get(), createRuntimeConfig(), (PurchaseStore) this.component.purchaseStoreProvider.get(), (PurchaseResubscriber) this.component.purchaseResubscriberProvider.get(), (SubscriptionRepository) this.component.subscriptionRepositoryProvider.get());
    }

    /**
     * Roots all storage at contentDirectory(): the versions record is the
     * stored_versions_file.json file and manifests sit in a manifests subdirectory there. Both are
     * passed as File paths, which need not exist yet. contentDirectory() is called three times, so
     * it must return the same directory each time or the paths will diverge.
     */
    public final DownloadsHost createFileStore() {
        AppComponent appComponent = this.component;
        return new DownloadsHost(appComponent.contentDirectory(), new File(this.component.contentDirectory(), "stored_versions_file.json"), new File(this.component.contentDirectory(), "manifests"), this.component.manifestReader(), this.component.userPreferencesManager(), (SharedPreferences) this.component.sharedPreferencesProvider.get(), (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * DownloadController gets the exercise start model holder and the exercise, user-preference,
     * content and sound managers, then the shared handler followed by the main handler. Most
     * methods here use that shared-then-main order.
     */
    public final DownloadController createDownloadManager() {
        return new DownloadController((ExerciseStartModelHolder) this.component.exerciseStartModelHolderProvider.get(), this.component.exerciseManager(), this.component.userPreferencesManager(), this.component.contentManager(), this.component.soundManager(), (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * MultiTypeHolder is built from the progress manager and the subscription status reader, with
     * the usual shared-then-main handler pair.
     */
    public final MultiTypeHolder createNetworkMonitor() {
        return new MultiTypeHolder(this.component.progressManager(), this.component.subscriptionStatusReader(), (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * Combines experiment overrides, the offer source and the annual sale source into an
     * IdentityDiff. createSubscriptionManager calls this, so changing its arguments changes that
     * service too.
     */
    public final IdentityDiff createRuntimeConfig() {
        return new IdentityDiff((ExperimentOverrides) this.component.experimentOverridesProvider.get(), (OfferSource) this.component.offerSourceProvider.get(), (AnnualSaleSource) this.component.annualSaleSourceProvider.get());
    }

    /**
     * ApplicationController with a trailing byte of 0. The secondary, tertiary and quaternary
     * timer methods pass identical dependencies with bytes 1, 2 and 3. Unlike most methods here,
     * this constructor takes the main handler before the shared handler.
     */
    public final ApplicationController createPrimaryTimer() {
        return new ApplicationController(this.component.featureManager(), (CacheHolder) this.component.cacheHolderProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule), (Handler) this.component.handlerProvider.get(), (IApplication) this.component.applicationProvider.get(), this.component.experimentManager(), (byte) 0);
    }

    /**
     * AudioRouter pairs the sound and playback managers with the shared and main handlers.
     */
    public final AudioRouter createAudioRouter() {
        return new AudioRouter(this.component.soundManager(), this.component.playbackManager(), (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * Same dependencies as createPrimaryTimer; only the final byte, 1, differs.
     */
    public final ApplicationController createSecondaryTimer() {
        return new ApplicationController(this.component.featureManager(), (CacheHolder) this.component.cacheHolderProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule), (Handler) this.component.handlerProvider.get(), (IApplication) this.component.applicationProvider.get(), this.component.experimentManager(), (byte) 1);
    }

    /**
     * Same construction as the other timer methods, with a trailing byte of 2.
     */
    public final ApplicationController createTertiaryTimer() {
        return new ApplicationController(this.component.featureManager(), (CacheHolder) this.component.cacheHolderProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule), (Handler) this.component.handlerProvider.get(), (IApplication) this.component.applicationProvider.get(), this.component.experimentManager(), (byte) 2);
    }

    /**
     * Uses IdentityDiff's four-argument form. It passes the application context, a new
     * SessionDefaults, the component's lazyRecordingProvider as a provider rather than a resolved
     * value, and the scope holder from scopeHolderProvider.
     */
    public final IdentityDiff createRecordingSession() {
        return new IdentityDiff(this.component.contextModule.a, new SessionDefaults(), this.component.lazyRecordingProvider, (CoroutineScopeHolder) this.component.scopeHolderProvider.get());
    }

    /**
     * SubscriptionUrlsFetcher reads the cache holder, subscription manager, feature manager and
     * application; no handlers are passed.
     */
    public final SubscriptionUrlsFetcher createLicenseChecker() {
        return new SubscriptionUrlsFetcher((CacheHolder) this.component.cacheHolderProvider.get(), this.component.subscriptionManager(), this.component.featureManager(), (IApplication) this.component.applicationProvider.get());
    }

    /**
     * DeepLinkDependencies receives the application, the session manager and both handlers,
     * followed by a trailing byte argument of 1.
     */
    public final DeepLinkDependencies createLoginFlow() {
        return new DeepLinkDependencies((IApplication) this.component.applicationProvider.get(), (SessionManager3) this.component.sessionManagerProvider.get(), (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule), (byte) 1);
    }

    /**
     * Uses StateHolder6's three-argument form: the content manager plus the shared and main
     * handlers. createFeedbackSession uses a different constructor of the same class.
     */
    public final StateHolder6 createSyncScheduler() {
        return new StateHolder6(this.component.contentManager(), (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * Fills a DependencyBundle by assigning fields rather than through a constructor. Here first
     * is the shared handler, second the exercise start model holder, third the progress manager,
     * fourth the application's skill manager and fifth the main handler. createSkillProgressBinder
     * fills the same slots with purchase objects, so a reader must know which method built a
     * bundle.
     */
    public final DependencyBundle createProgressManager() {
        AppComponent appComponent = this.component;
        ExerciseStartModelHolder exerciseStartModelHolder = (ExerciseStartModelHolder) appComponent.exerciseStartModelHolderProvider.get();
        IProgressManager progressManager = appComponent.progressManager();
        IApplication application = (IApplication) appComponent.applicationProvider.get();
        // getClass() serves as a null check. A null application, skill manager, model holder or
        // handler throws NullPointerException before the bundle is created.
        application.getClass();
        ISkillManager skillManager = application.getSkillManager();
        skillManager.getClass();
        Handler handler = (Handler) appComponent.handlerProvider.get();
        Handler mainHandler = ApplicationModule.provideMainHandler(appComponent.appModule);
        exerciseStartModelHolder.getClass();
        handler.getClass();
        DependencyBundle bundle = new DependencyBundle();
        bundle.second = exerciseStartModelHolder;
        bundle.third = progressManager;
        bundle.fourth = skillManager;
        bundle.first = handler;
        bundle.fifth = mainHandler;
        return bundle;
    }

    /**
     * StateHolder6 is built from the feedback manager, the purchase resubscriber and the
     * background scope holder, not from handlers.
     */
    public final StateHolder6 createFeedbackSession() {
        return new StateHolder6(this.component.feedbackManager(), (PurchaseResubscriber) this.component.purchaseResubscriberProvider.get(), (CoroutineScopeHolder) this.component.backgroundScopeHolderProvider.get());
    }

    /**
     * Bundle slots here: first the purchase resubscriber, second the annual sale source, third the
     * purchase tracker, fourth the subscription status reader, fifth the purchase store.
     */
    public final DependencyBundle createSkillProgressBinder() {
        AppComponent appComponent = this.component;
        PurchaseResubscriber purchaseResubscriber = (PurchaseResubscriber) appComponent.purchaseResubscriberProvider.get();
        AnnualSaleSource annualSaleSource = (AnnualSaleSource) appComponent.annualSaleSourceProvider.get();
        PurchaseTracker purchaseTracker = (PurchaseTracker) appComponent.purchaseTrackerProvider.get();
        SubscriptionStatusReader statusReader = appComponent.subscriptionStatusReader();
        PurchaseStore purchaseStore = (PurchaseStore) appComponent.purchaseStoreProvider.get();
        // getClass() null checks on the four provider results; a null one throws
        // NullPointerException before the bundle exists.
        purchaseResubscriber.getClass();
        annualSaleSource.getClass();
        purchaseTracker.getClass();
        purchaseStore.getClass();
        DependencyBundle bundle = new DependencyBundle();
        bundle.first = purchaseResubscriber;
        bundle.second = annualSaleSource;
        bundle.third = purchaseTracker;
        bundle.fourth = statusReader;
        bundle.fifth = purchaseStore;
        return bundle;
    }

    /**
     * Looks up the display system service from the application context by the name "display" and
     * casts it to DisplayManager. A null result throws NullPointerException at getClass(), and any
     * other type throws ClassCastException at the cast.
     */
    public final DisplayRefreshRateListener createDisplayMonitor() {
        Object systemService = this.component.contextModule.a.getSystemService("display");
        systemService.getClass();
        return new DisplayRefreshRateListener((DisplayManager) systemService, ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * Creates a PlayerHolder with its no-argument constructor and then sets its fields, combining
     * three state holders made by gd9.a with the exercise player's states. Each derived value is
     * built from the local state objects created just before it. Both CombinedFlow objects also
     * receive playerHolder itself, whose state fields are already set when they are created.
     */
    public final PlayerHolder createFeatureSetup() {
        AppComponent appComponent = this.component;
        ExercisePlayer exercisePlayer = (ExercisePlayer) appComponent.exercisePlayerProvider.get();
        SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
        new SwitchingAction((byte) 27);
        exercisePlayer.getClass();
        preferences.getClass();
        PlayerHolder playerHolder = new PlayerHolder();
        playerHolder.preferences = preferences;
        // The timed state starts as a q27 of null and the current wall-clock time in milliseconds,
        // so it reflects the moment this method runs.
        Long now = System.currentTimeMillis();
        fd9 timedState = gd9.a(new q27(null, now));
        playerHolder.timedState = timedState;
        // The stored state starts from what PreferenceReaders.readStoredValue returns for the
        // shared preferences; the pending state below starts at null.
        fd9 storedState = gd9.a(PreferenceReaders.readStoredValue(preferences));
        playerHolder.storedState = storedState;
        fd9 pendingState = gd9.a(null);
        playerHolder.pendingState = pendingState;
        // timedValue maps a gu5.p view of timedState through FlowMapping variant 11; pendingValue
        // is the gu5.p view of pendingState with no mapping.
        hv7 timedView = gu5.p(timedState);
        playerHolder.timedValue = new FlowMapping((byte) 11, timedView);
        playerHolder.pendingValue = gu5.p(pendingState);
        PlayerStates states = exercisePlayer.states;
        FlowMapping stateMapping = new FlowMapping((byte) 12, states);
        // combinedState joins timedState with the player's states through kj1.s.
        // combinedStoredState joins a MappedFlow of storedState, pendingState and the FlowMapping
        // of the player states through kj1.r. They are wrapped in CombinedFlow with bytes 12 and
        // 13 respectively.
        j62 timedCombined = kj1.s(timedState, states);
        playerHolder.combinedState = new CombinedFlow(timedCombined, playerHolder, (byte) 12);
        CombinedFlow storedCombined = kj1.r(new MappedFlow(storedState, (byte) 2), pendingState, stateMapping);
        playerHolder.combinedStoredState = new CombinedFlow(storedCombined, playerHolder, (byte) 13);
        return playerHolder;
    }

    /**
     * SessionRatingsHost is built from the user-preference and exercise managers plus the shared
     * and main handlers.
     */
    public final SessionRatingsHost createCacheReader() {
        return new SessionRatingsHost(this.component.userPreferencesManager(), this.component.exerciseManager(), (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * SettingsItemFactory receives the settings and reminder managers, the purchase resubscriber,
     * a Boolean from settingsFlagProvider and both handlers. The cast does not unbox the flag, so
     * a null value passes through unchanged.
     */
    public final SettingsItemFactory createContentFetcher() {
        return new SettingsItemFactory(this.component.settingsManager(), this.component.reminderManager(), (PurchaseResubscriber) this.component.purchaseResubscriberProvider.get(), (Boolean) this.component.settingsFlagProvider.get(), (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * Each call wraps the AlarmManager from alarmManagerProvider in a new AlarmManagerWrapper.
     * lazyReminderProvider is passed unresolved, alongside the reminder and preference managers.
     */
    public final ReminderScheduler createAlarmScheduler() {
        return new ReminderScheduler(this.component.userPreferencesManager(), this.component.reminderManager(), new AlarmManagerWrapper((AlarmManager) this.component.alarmManagerProvider.get()), this.component.lazyReminderProvider, (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule));
    }

    /**
     * Timer variant with byte 3; keep its argument list in step with the other three timer
     * methods.
     */
    public final ApplicationController createQuaternaryTimer() {
        return new ApplicationController(this.component.featureManager(), (CacheHolder) this.component.cacheHolderProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule), (Handler) this.component.handlerProvider.get(), (IApplication) this.component.applicationProvider.get(), this.component.experimentManager(), (byte) 3);
    }

    /**
     * Uses HttpRequest's playback form: the playback, statistics and settings managers, then the
     * handler pair, then PlaybackSettings last.
     */
    public final HttpRequest createPlaybackController() {
        return new HttpRequest(this.component.playbackManager(), this.component.statisticsManager(), this.component.settingsManager(), (Handler) this.component.handlerProvider.get(), ApplicationModule.provideMainHandler(this.component.appModule), (PlaybackSettings) this.component.playbackSettingsProvider.get());
    }

    /**
     * PurchaseFlowHelper gets the purchase resubscriber, purchase client, session manager and
     * purchase logger, all taken from providers.
     */
    public final PurchaseFlowHelper createBleConnector() {
        return new PurchaseFlowHelper((PurchaseResubscriber) this.component.purchaseResubscriberProvider.get(), (PurchaseClient) this.component.purchaseClientProvider.get(), (SessionManager3) this.component.sessionManagerProvider.get(), (PurchaseLogger) this.component.purchaseLoggerProvider.get());
    }
}
