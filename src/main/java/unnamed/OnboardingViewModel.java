/*
 * Backs an onboarding screen that also hosts an admin menu. The constructor stores its
 * collaborators and builds the first admin menu state from login status, API environment, recent
 * debug items, request overrides and cached subscription status. It exposes that state and an
 * event channel as read-only flows, then starts four background tasks in the view-model scope.
 * Later calls update the menu state by a compare-and-set loop, send a fixed set of onboarding
 * answers, or hand menu events to a coroutine.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationManager;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel extends ViewModel {
    public final IApplication application;

    public final AppConfig appConfig;

    public final OnboardingTracker trackingManager;

    public final DataHolder sessionRepository;

    public final PurchaseResubscriber purchaseResubscriber;

    public final RecommendedExercisesStorage configProvider;

    public final IPersonalizationManager personalizationManager;

    public final HttpRequest httpRequest;

    public final SessionManager3 sessionManager;

    public final MixpanelHelper helper;

    public final SubscriptionRepository subscriptionRepository;

    public final IoScope ioScope;

    public final Context context;

    public final AnalyticsTracker analyticsTracker;

    public final SharedPreferences preferences;

    public final CoroutineScopeHolder scopeHolder;

    /**
     * Created during field initialization, before the constructor body runs. It starts as null and
     * is exposed read-only through the adapter below.
     */
    public final fd9 nullableState = StateFlows.create(null);

    public final StateFlowAdapter nullableStateAdapter = FlowConversions.asReadOnly(this.nullableState);

    public final DateTimeFormatter isoDateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME;

    /**
     * Mutable admin menu state, assigned in the constructor; resetState writes it through a
     * compare-and-set loop, and outside readers get adminMenuStateFlow.
     */
    public final fd9 adminMenuState;

    public final StateFlowAdapter adminMenuStateFlow;

    /**
     * Exposed to collectors through eventFlow.
     */
    public final TaskHandle eventChannel;

    public final j61 eventFlow;

    public OnboardingViewModel(
            IApplication iApplication,
            AppConfig iAppConfig,
            OnboardingTracker onboardingTracker,
            DataHolder onboardingRepository,
            PurchaseResubscriber purchaseResubscriber,
            RecommendedExercisesStorage recommendedExercisesStorage,
            IPersonalizationManager iPersonalizationManager,
            HttpRequest httpRequest,
            SessionManager3 iSessionManager,
            MixpanelHelper mixpanelHelper,
            SubscriptionRepository iSubscriptionRepository,
            IoScope coroutinesApi,
            Context context,
            AnalyticsTracker analyticsTracker,
            SharedPreferences sharedPreferences,
            CoroutineScopeHolder scopeHolder) {

        // Ten dependencies are checked for null here and fail fast with NullPointerException. The
        // others, including the HTTP request object used below, are stored without a check.
        iApplication.getClass();
        iAppConfig.getClass();
        onboardingTracker.getClass();
        purchaseResubscriber.getClass();
        recommendedExercisesStorage.getClass();
        iSessionManager.getClass();
        iSubscriptionRepository.getClass();
        analyticsTracker.getClass();
        sharedPreferences.getClass();
        scopeHolder.getClass();

        this.application = iApplication;
        this.appConfig = iAppConfig;
        this.trackingManager = onboardingTracker;
        this.sessionRepository = onboardingRepository;
        this.purchaseResubscriber = purchaseResubscriber;
        this.configProvider = recommendedExercisesStorage;
        this.personalizationManager = iPersonalizationManager;
        this.httpRequest = httpRequest;
        this.sessionManager = iSessionManager;
        this.helper = mixpanelHelper;
        this.subscriptionRepository = iSubscriptionRepository;
        this.ioScope = coroutinesApi;
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        this.preferences = sharedPreferences;
        this.scopeHolder = scopeHolder;

        boolean loggedIn = application.isUserLoggedIn();
        LogLevel2 logLevel = LogLevel2.DISABLED;
        ApiEnvironment defaultEnv = FlowCombiner.currentEnvironment;
        ApiEnvironment currentEnv = AppUtils.getApiEnv(appConfig.environmentPreference);
        // The debug flag is true only when the default environment is STAGING, whatever the
        // current environment is.
        boolean isDebugBuild = (defaultEnv == ApiEnvironment.STAGING);
        ArrayList recentItems = AppUtils.getDebugRecentItems(preferences);
        // The menu opens on the Recent section when any recent debug items exist, otherwise on
        // Tools; the preferences are read a second time for this check.
        String expandedSection = AppUtils.getDebugRecentItems(preferences).isEmpty() ? "Tools" : "Recent";
        List overrides = httpRequest.listOverrides();
        
        TaggedDispatcher5 proStatusSentinel = ProStatus.companion;
        SessionState3 cachedStatus = subscriptionRepository.cachedState;
        proStatusSentinel.getClass();
        // No cached subscription state yields REAL, the empty session state yields FREE, and any
        // other cached state yields PRO.
        ProStatus proStatus = cachedStatus == null ? ProStatus.REAL : cachedStatus.equals(EmptySessionState.INSTANCE)
                ? ProStatus.FREE
                : ProStatus.PRO;

        // Besides the values derived above, the eight flags after the log level start false, as
        // does the final flag.
        adminMenuState = StateFlows.create(new AdminMenuState(loggedIn, logLevel, false, false, false, false, false, false, false, false, null, 
                MapBuilder2.EMPTY, currentEnv, defaultEnv, isDebugBuild, "", expandedSection, recentItems, overrides, proStatus, false));
        adminMenuStateFlow = FlowConversions.asReadOnly(adminMenuState);

        eventChannel = EntryPoints.create(0, 7, null);
        eventFlow = ChannelFlows.asFlow(eventChannel);

        // The four tasks share this view model and differ only by variant. They run in the
        // view-model scope and are cancelled with it.
        CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(this), null, null, new AdminMenuTask(this, null, (byte) 0), 3);
        CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(this), null, null, new AdminMenuTask(this, null, (byte) 1), 3);
        CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(this), null, null, new AdminMenuTask(this, null, (byte) 2), 3);
        CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(this), null, null, new AdminMenuTask(this, null, (byte) 3), 3);
    }

    public final void sendOnboardingAnswers(AutoCreateOptions selectedOption) {
        // Both READY_TO_SLEEP options set readyToSleep, and both BEGGINER options set isBeginner.
        // For BEGGINER_READY_TO_SLEEP, has_meditated_before is "none" and ready_to_sleep is "yes";
        // for ADVANCED_READY_TO_SLEEP they are "a_lot" and "yes".
        boolean readyToSleep = selectedOption == AutoCreateOptions.ADVANCED_READY_TO_SLEEP || 
                             selectedOption == AutoCreateOptions.BEGGINER_READY_TO_SLEEP;
        
        boolean isBeginner = selectedOption == AutoCreateOptions.BEGGINER_READY_TO_SLEEP || 
                             selectedOption == AutoCreateOptions.BEGGINER_NOT_READY_TO_SLEEP;

        // Every other answer is a fixed value, so only those two entries vary between calls.
        HashMap answers = MapBuilder2.hashMapOf(new IconEntry[]{
                new IconEntry("onboarding_goal_3", "mood"),
                new IconEntry("how_experience_stress", "anxious_thoughts"),
                new IconEntry("has_meditated_before", isBeginner ? "none" : "a_lot"),
                new IconEntry("onboarding_goal_sleep", "yes"),
                new IconEntry("onboarding_goal_focus", "yes"),
                new IconEntry("onboarding_goal_4", "focus"),
                new IconEntry("first_name", "Test"),
                new IconEntry("when_to_meditate", "morning"),
                new IconEntry("age", "35"),
                new IconEntry("onboarding_goal_2", "sleep"),
                new IconEntry("onboarding_goal_stress", "yes"),
                new IconEntry("how_often_feel_stress", "always"),
                new IconEntry("source_of_stress", "money"),
                new IconEntry("age_range", "25-44"),
                new IconEntry("onboarding_goal_1", "stress"),
                new IconEntry("want_daily_reminder", "no"),
                new IconEntry("onboarding_goal_mood", "yes"),
                new IconEntry("ready_to_sleep", readyToSleep ? "yes" : "none")
        });

        // Sending runs in the view-model scope with the option and the answer map captured, so
        // this call returns at once.
        CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(this), null, null, new CoroutineBlock(
                this, selectedOption, answers, null, (byte) 1), 3);
    }

    public final void resetState() {
        // Each pass rereads the current state and rebuilds the copy from it, fetching the override
        // list again. The loop repeats until the call in its condition returns true, so a state
        // changed between the read and the write is never overwritten blindly.
        fd9 current;
        Object previous;
        do {
            current = adminMenuState;
            previous = current.getValue();
        } while (!current.j(previous, AdminMenuState.copy((AdminMenuState) previous, null, false, false, false, 
                    false, false, false, false, false, null, 0L, null, null, null, null, 
                    httpRequest.listOverrides(), null, false, 1835007)));
    }

    public final void onEvent(AdminMenuEvent event) {
        // Each event gets its own coroutine, so the caller never waits for the handling to finish.
        CoroutineHelpers.launch(ViewModelScopeProvider.viewModelScope(this), null, null, new LaunchedTask(this, event, null, (byte) 3), 3);
    }
}
