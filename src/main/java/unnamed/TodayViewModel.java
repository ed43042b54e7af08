/*
 * Drives a today screen. It keeps a TodayUiState in a mutable value flow, exposed read-only as
 * uiState. The constructor seeds an empty state holding the saved scroll target and refreshes
 * subscription data. It refreshes recommendations only when their date, hour and subscription key
 * has changed, then starts four background blocks in the view model scope. handleAction matches
 * each TodayAction by type or singleton equality and turns it into analytics, navigation,
 * preference writes or compare-and-set state updates. Navigation always goes through navigate,
 * which runs asynchronously in a coroutine.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ContentCardTypes;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.SharingSources;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.features.home.exercise_setup.HeroTransition;
import com.dalnolix.geonosis.features.home.exercise_setup.SmallCardTransition;
import com.dalnolix.geonosis.features.home.exercise_setup.TransitionData;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$PlanWrapper;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;

import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.LocalDateTime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TodayViewModel extends BaseViewModel {
    public final TodayRecommendationsHelper recommendationsHelper;
    public final SessionTracker sessionTracker;
    public final IUserPreferencesManager userPreferencesManager;
    public final Analytics analytics;
    public final SubscriptionManager subscriptionManager;
    public final PurchaseRouter purchaseRouter;
    public final SubscriptionStore subscriptionStore;
    public final ISleepSingleManager sleepSingleManager;
    public final IApplication application;
    public final AppClock clock;
    public final IProgressManager progressManager;
    public final SharedPreferences sharedPreferences;
    public final LifetimeBannerStore bannerStore;
    public final BadgeStore badgeStore;
    public final ReviewFlowHelper reviewFlowHelper;
    public final SubscriptionEventHelper subscriptionEventHelper;
    public final SavedStateStore savedState;
    /**
     * State updates use compareAndSet retry loops, so a concurrent writer's change is not
     * overwritten.
     */
    public final MutableValueFlow state;
    public final ReadonlyValueFlow uiState;
    public final EventChannel eventChannel;
    public final EventFlow events;
    /**
     * Holds the last daily meditation launch. openSingle uses it to ignore taps while that launch
     * is still running.
     */
    public LaunchedJob dailyMeditationJob;
    /**
     * These two flags make the badge-seen and tooltip-shown analytics events fire at most once per
     * view model instance.
     */
    public boolean premiumBadgeSeenLogged;
    public boolean premiumToolTipShownLogged;
    public String currentTarget;

    public TodayViewModel(TodayRecommendationsHelper recommendationsHelper, SessionTracker sessionTracker,
            IUserPreferencesManager userPreferencesManager, Analytics analytics, SubscriptionManager subscriptionManager,
            PurchaseRouter purchaseRouter, SubscriptionStore subscriptionStore, ISleepSingleManager sleepSingleManager,
            IApplication application, AppClock clock, IProgressManager progressManager,
            SharedPreferences sharedPreferences, LifetimeBannerStore bannerStore, BadgeStore badgeStore,
            ReviewFlowHelper reviewFlowHelper, SubscriptionEventHelper subscriptionEventHelper,
            SavedStateStore savedState) {
        this.recommendationsHelper = recommendationsHelper;
        this.sessionTracker = sessionTracker;
        this.userPreferencesManager = userPreferencesManager;
        this.analytics = analytics;
        this.subscriptionManager = subscriptionManager;
        this.purchaseRouter = purchaseRouter;
        this.subscriptionStore = subscriptionStore;
        this.sleepSingleManager = sleepSingleManager;
        this.application = application;
        this.clock = clock;
        this.progressManager = progressManager;
        this.sharedPreferences = sharedPreferences;
        this.bannerStore = bannerStore;
        this.badgeStore = badgeStore;
        this.reviewFlowHelper = reviewFlowHelper;
        this.subscriptionEventHelper = subscriptionEventHelper;
        this.savedState = savedState;
        // Read from saved state and placed in the initial UI state. ScrollTargetConsumed clears it
        // in both places.
        String str = (String) savedState.get("todayScrollTarget");
        NoItems emptyList = NoItems.INSTANCE;
        HomeLibraryPlanSection homeLibraryPlanSection = new HomeLibraryPlanSection("", "", emptyList);
        ScrollPosition cursor = new ScrollPosition(0, 0);
        NoEntries emptyMap = NoEntries.INSTANCE;
        ShareBanner shareBanner = ShareBanner.INSTANCE;
        // The initial state has no items, a plan section with blank titles, an empty map, the
        // share banner and a zero scroll position.
        this.state = ValueFlows.mutable(new TodayUiState(null, false, false, null, null, null, emptyList, null,
                emptyList, homeLibraryPlanSection, emptyList, emptyMap, null, str, null, false, shareBanner, true,
                cursor));
        this.uiState = FlowConversions.asReadonly(this.state);
        this.eventChannel = EventChannels.create(0, 0, null, 7);
        this.events = new EventFlow(this.eventChannel);
        this.currentTarget = "";
        subscriptionManager.refresh();
        // Refresh recommendations when the stored key no longer matches the current date, hour and subscription.
        Object lastKey = recommendationsHelper.lastRefreshKey.get();
        LocalDateTime now = recommendationsHelper.clock.now();
        LocalDate date = now.toLocalDate();
        int hour = now.getHour();
        boolean subscribed = recommendationsHelper.isSubscribed();
        // The key is compared by value. For example, a last key from 9:40 and a current time of
        // 10:05 on the same day differ in hour, so recommendations refresh.
        if (!Equality.areEqual(lastKey, new RefreshKey(date, hour, subscribed))) {
            recommendationsHelper.refresh();
        }
        // The blocks are launched only after state, events and currentTarget are set, since each
        // one receives this view model.
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, null, new TodayBlock(this, null, (byte) 0), 3);
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, null, new TodayBlock(this, null, (byte) 1), 3);
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, null, new TodayBlock(this, null, (byte) 2), 3);
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, null, new TodayBlock(this, null, (byte) 3), 3);
    }

    /**
     * Logs a card tap from a CardTapLogBlock coroutine, so the caller returns at once. Hero and
     * plan taps pass section index 0.
     */
    public final void logCardTapped(HomeSection section, int sectionIndex, int cardIndex, int cardCount,
            ContentCardTypes contentCardTypes, String sessionId) {
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, null,
                new CardTapLogBlock(section, cardIndex, sectionIndex, cardCount, contentCardTypes, sessionId, this, null), 3);
    }

    /**
     * The badge shows only when exactly 5 exercises have been played and the hide flag is unset.
     * At 4 or 6 it stays hidden.
     */
    public final InviteBadgeState getInviteBadgeState() {
        boolean showBadge = false;
        if (this.progressManager.getPlayedExercises() == 5
                && !this.sharedPreferences.getBoolean("should_hide_invite_friends_badge", false)) {
            showBadge = true;
        }
        return new InviteBadgeState(showBadge);
    }

    /**
     * Branches are checked in a fixed order and each one returns, so an action reaches at most one
     * handler. An action matching none ends in noBranchMatched.
     */
    public final void handleAction(TodayAction action) throws JSONException {
        if (action instanceof HeroCardTapped) {
            HeroCardTapped heroCardTapped = (HeroCardTapped) action;
            TodayExercise exercise = heroCardTapped.exercise;
            int cardCount = heroCardTapped.cardCount;
            boolean isPlan = exercise instanceof PlanExercise;
            String sessionId;
            // A plan uses the session id of its current session. A single uses its single id.
            if (isPlan) {
                ExerciseWrapper$PlanWrapper planWrapper = ((PlanExercise) exercise).wrapper;
                sessionId = ((Session) planWrapper.plan.getSessions().get(planWrapper.plan.getCurrentSessionIndex())).getSessionId();
            } else {
                if (!(exercise instanceof SingleExercise)) {
                    // An exercise that is neither a plan nor a single returns here without logging
                    // or navigating.
                    WhenErrors.noBranchMatched();
                    return;
                }
                sessionId = ((SingleExercise) exercise).wrapper.singleId;
            }
            ContentCardTypes contentCardTypes;
            if (isPlan) {
                contentCardTypes = ContentCardTypes.PLAN;
            } else {
                if (!(exercise instanceof SingleExercise)) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                String singleId = ((SingleExercise) exercise).wrapper.singleId;
                // Singles that the sleep single manager recognises are logged as SLEEP, and all
                // others as SINGLE.
                contentCardTypes = SleepSingles.isSleepSingle(this.sleepSingleManager, singleId)
                        ? ContentCardTypes.SLEEP : ContentCardTypes.SINGLE;
            }
            int cardIndex = heroCardTapped.cardIndex;
            // The tap is logged before navigation, with the tapped card's index and the total card
            // count.
            logCardTapped(HomeSection.HERO, 0, cardIndex, cardCount, contentCardTypes, sessionId);
            HeroTransition transition = heroCardTapped.transition;
            if (isPlan) {
                navigate(new OpenPlanSetup(new ExerciseSetupNavData.OfPlan(((PlanExercise) exercise).wrapper, false,
                        false, transition, null, 18, null)));
                return;
            }
            if (exercise instanceof SingleExercise) {
                navigate(new OpenSingleSetup(new ExerciseSetupNavData.OfSingle(((SingleExercise) exercise).wrapper,
                        false, false, transition, null, 18, null)));
                return;
            }
            WhenErrors.noBranchMatched();
            return;
        }
        if (action instanceof GiftTapped) {
            // The badge-clearing block runs only when the tapped gift showed a badge. Navigation
            // to sharing happens either way.
            if (((GiftTapped) action).showsBadge) {
                CoroutineLauncher.launch(ViewModelScopes.get(this), null, null, new ViewModelBlock(this, null, (byte) 11), 3);
            }
            navigate(new OpenShare(SharingSources.TODAY_SCREEN_GIFT));
            return;
        }
        if (action instanceof ReviewRequested) {
            Activity activity = ((ReviewRequested) action).activity;
            ReviewFlowHelper flowHelper = this.reviewFlowHelper;
            // Only a weak reference to the activity is handed to the callback, so a pending review
            // request does not keep the activity reachable.
            WeakReference reference = new WeakReference<>(activity);
            PendingTask task = ((ReviewRequester) flowHelper.reviewManager).requestReviewFlow();
            ReviewFlowCallback callback = new ReviewFlowCallback(reference, flowHelper, (byte) 16);
            CompletionListener listener = new CompletionListener((byte) 17, callback);
            // Completion is delivered on the main thread executor, and failures go to a separate
            // listener. The tag 4 TodayBlock is launched without waiting for the review flow.
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
            task.addOnFailureListener(new FailureListener((byte) 1));
            CoroutineLauncher.launch(ViewModelScopes.get(this), null, null, new TodayBlock(this, null, (byte) 4), 3);
            return;
        }
        if (action instanceof UpgradeButtonTapped) {
            navigate(new OpenPurchase(new PurchaseTrigger.TodayTabButton(((UpgradeButtonTapped) action).source)));
            return;
        }
        if (action instanceof SectionExpanded) {
            // Expand and collapse share TodayActionBlock and are told apart by tag 0 or 1.
            CoroutineLauncher.launch(ViewModelScopes.get(this), null, null, new TodayActionBlock(action, this, null, (byte) 0), 3);
            return;
        }
        if (action instanceof SectionCollapsed) {
            CoroutineLauncher.launch(ViewModelScopes.get(this), null, null, new TodayActionBlock(action, this, null, (byte) 1), 3);
            return;
        }
        MutableValueFlow mutableStateFlow = this.state;
        if (action.equals(DismissSpotlight.INSTANCE)) {
            // Read, copy with the spotlight marked dismissed, and compareAndSet. If another update
            // lands in between, the set fails and the copy is rebuilt from the new value. A null
            // spotlight stays null.
            while (true) {
                Object value = mutableStateFlow.getValue();
                TodayUiState current = (TodayUiState) value;
                Spotlight spotlight = current.spotlight;
                if (mutableStateFlow.compareAndSet(value, TodayUiState.copy(current, null, false, false, null, null, null,
                        null, spotlight != null ? Spotlight.withState(spotlight, DismissedState.INSTANCE) : null, null,
                        null, null, null, null, null, false, null, false, 491391))) {
                    return;
                }
            }
        }
        if (action instanceof PurchaseBannerTapped) {
            navigate(new OpenPurchase(new PurchaseTrigger.TodayTabBanner(((PurchaseBannerTapped) action).source)));
            return;
        }
        if (action instanceof LifetimeBannerDismissed) {
            LifetimeBannerStore lifetimeBannerStore = this.bannerStore;
            String offeringId = ((LifetimeBannerDismissed) action).offeringId;
            SharedPreferences preferences = (SharedPreferences) lifetimeBannerStore.preferences;
            String string = preferences.getString("has_dismissed_lifetime_banner_at", null);
            JSONArray jSONArray = null;
            // Dismissals are stored as a JSON array string. A missing or unparsable value starts a
            // fresh array, so an unreadable entry is replaced by one holding only this dismissal.
            if (string != null) {
                try {
                    jSONArray = new JSONArray(string);
                } catch (Exception unused) {
                }
            }
            if (jSONArray == null) {
                jSONArray = new JSONArray();
            }
            Long userId = PreferenceExtensions.getUserId(preferences);
            // Each record holds the user id, the offering id and the dismissal time in
            // milliseconds from the store's time source. One record is appended per dismissal.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("userId", userId);
            jSONObject.put("offeringId", offeringId);
            jSONObject.put("dismissedAtInMillis", ((TimeSource) lifetimeBannerStore.timeSource).currentTimeMillis());
            jSONArray.put(jSONObject);
            String string2 = jSONArray.toString();
            if (string2 == null) {
                preferences.edit().remove("has_dismissed_lifetime_banner_at").apply();
            } else {
                preferences.edit().putString("has_dismissed_lifetime_banner_at", string2).apply();
            }
            // This uses the same retry loop as the spotlight, marking the current lifetime banner
            // dismissed if one exists.
            while (true) {
                Object value = mutableStateFlow.getValue();
                TodayUiState current = (TodayUiState) value;
                LifetimeBannerUi lifetimeBanner = current.lifetimeBanner;
                if (mutableStateFlow.compareAndSet(value, TodayUiState.copy(current, null, false, false, null, null, null,
                        null, null, null, null, null, null, null,
                        lifetimeBanner != null ? LifetimeBannerUi.dismissed(lifetimeBanner) : null, false, null, false,
                        507903))) {
                    return;
                }
            }
        }
        if (action instanceof PlanCardTapped) {
            PlanCardTapped planCardTapped = (PlanCardTapped) action;
            ExerciseWrapper$PlanWrapper planWrapper = planCardTapped.plan;
            HomeSection section = planCardTapped.section;
            int cardCount = planCardTapped.cardCount;
            Plan plan = planWrapper.plan;
            // Like hero plan taps this uses the current session's id, but it logs the card's own
            // section.
            String sessionId = ((Session) plan.getSessions().get(plan.getCurrentSessionIndex())).getSessionId();
            logCardTapped(section, 0, planCardTapped.cardIndex, cardCount, ContentCardTypes.PLAN, sessionId);
            SmallCardTransition transition = planCardTapped.transition;
            navigate(new OpenPlanSetup(new ExerciseSetupNavData.OfPlan(planWrapper, false, false, transition, null, 18,
                    null)));
            return;
        }
        if (action instanceof BannerTapped) {
            TodayBanner banner = ((BannerTapped) action).banner;
            // The share banner is matched by equality with its singleton, and the upgrade banner
            // by type.
            if (banner.equals(ShareBanner.INSTANCE)) {
                navigate(new OpenShare(SharingSources.TODAY_SCREEN_BANNER));
                return;
            }
            if (banner instanceof UpgradeBanner) {
                navigate(new OpenPurchase(new PurchaseTrigger.TodayTabButton(UpgradeBannerSource.INSTANCE)));
                return;
            }
            WhenErrors.noBranchMatched();
            return;
        }
        Analytics tracker = this.analytics;
        if (action.equals(PremiumBenefitsTapped.INSTANCE)) {
            JSONObject properties = new JSONObject();
            // The tap is tracked first. If the current premium benefits carry a subscription
            // event, that event is handled next, and navigation follows.
            tracker.tracker.track("PremiumBenefitsTapped", properties);
            PremiumBenefitsUi premiumBenefits = ((TodayUiState) mutableStateFlow.getValue()).premiumBenefits;
            if (premiumBenefits != null) {
                SubscriptionEvent subscriptionEvent = premiumBenefits.subscriptionEvent;
                if (subscriptionEvent != null) {
                    // handleSubscriptionEvent also tracks PremiumBenefitsToolTipDismissed, so a
                    // tap with an event records both analytics events.
                    handleSubscriptionEvent(subscriptionEvent);
                }
            }
            navigate(OpenPremiumBenefits.INSTANCE);
            return;
        }
        if (action.equals(PremiumBenefitsToolTipShown.INSTANCE)) {
            if (!this.premiumToolTipShownLogged) {
                this.premiumToolTipShownLogged = true;
                JSONObject properties = new JSONObject();
                tracker.tracker.track("PremiumBenefitsToolTipShown", properties);
            }
            return;
        }
        if (action instanceof PremiumBenefitsToolTipDismissed) {
            handleSubscriptionEvent(((PremiumBenefitsToolTipDismissed) action).event);
            return;
        }
        if (action.equals(PremiumBenefitsBadgeSeen.INSTANCE)) {
            if (!this.premiumBadgeSeenLogged) {
                this.premiumBadgeSeenLogged = true;
                JSONObject properties = new JSONObject();
                tracker.tracker.track("PremiumBenefitsBadgeSeen", properties);
            }
            return;
        }
        if (action.equals(ScrollTargetConsumed.INSTANCE)) {
            // The target is cleared in saved state first, then in the UI state through a
            // compareAndSet loop.
            this.savedState.set("todayScrollTarget", null);
            while (true) {
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.compareAndSet(value, TodayUiState.copy((TodayUiState) value, null, false, false, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, false, 516095))) {
                    return;
                }
            }
        }
        if (action.equals(SearchIconTapped.INSTANCE)) {
            navigate(OpenSearch.INSTANCE);
            JSONObject properties = new JSONObject();
            // Unlike the other events here, this one is sent as an Event through trackEvent, with
            // its properties converted by Analytics.toProperties.
            tracker.trackEvent(new Event("TodayTabSearchIconTapped", Analytics.toProperties(properties)));
            return;
        }
        WhenErrors.noBranchMatched();
    }

    /**
     * Tracks a tooltip dismissal and clears the store's current event. An event with an id is
     * stored as the pending cancel id if it is CANCELLED, or as the pending renew id for any other
     * type, in both preferences and the store's state.
     */
    public final void handleSubscriptionEvent(SubscriptionEvent subscriptionEvent) {
        JSONObject properties = new JSONObject();
        this.analytics.tracker.track("PremiumBenefitsToolTipDismissed", properties);
        SubscriptionEventStore eventStore = (SubscriptionEventStore) this.subscriptionEventHelper.store;
        MutableValueFlow eventState = eventStore.state;
        eventStore.setCurrentEvent(null);
        Long eventId = subscriptionEvent.id;
        // A null id leaves both the preferences and the pending state untouched.
        if (eventId != null) {
            SubscriptionEventType type = subscriptionEvent.type;
            SharedPreferences preferences = eventStore.preferences;
            PendingSubscriptionEvents pending;
            // Remember the event id as pending for its event type.
            if (type == SubscriptionEventType.CANCELLED) {
                PreferenceExtensions.setCancelPendingEventId(preferences, eventId);
                PendingSubscriptionEvents value = (PendingSubscriptionEvents) eventState.getValue();
                // The new pair keeps the current renew id and replaces only the cancel id. The
                // other branch does the reverse.
                pending = new PendingSubscriptionEvents(value.renewEventId, eventId);
            } else {
                PreferenceExtensions.setRenewPendingEventId(preferences, eventId);
                PendingSubscriptionEvents value = (PendingSubscriptionEvents) eventState.getValue();
                pending = new PendingSubscriptionEvents(eventId, value.cancelEventId);
            }
            eventState.updateState(null, pending);
        }
    }

    /**
     * Every navigation from this view model is delivered by a NavigationBlock coroutine, so it
     * happens after the caller returns.
     */
    public final void navigate(TodayNavigation navigation) {
        CoroutineLauncher.launch(ViewModelScopes.get(this), null, null, new NavigationBlock(this, navigation, null, (byte) 8), 3);
    }

    /**
     * Locked daily meditation leads to purchase, and unlocked daily meditation launches a coach
     * block with the preferred coach. Any other single opens its setup screen, whether or not it
     * is locked.
     */
    public final void openSingle(ExerciseWrapper$SingleWrapper wrapper, TransitionData transitionData, boolean isLocked) {
        Single single = wrapper.single;
        // Daily meditation is recognised only by the exact id daily-meditation.
        boolean isDailyMeditation = Equality.areEqual(single.getSingleId(), "daily-meditation");
        if (isLocked && isDailyMeditation) {
            navigate(new OpenPurchase(PurchaseTrigger.LockedContentTapped.INSTANCE));
            return;
        }
        if (isDailyMeditation) {
            // Ignore taps while a previous daily meditation launch is still running.
            JobHandle job = this.dailyMeditationJob;
            if (job != null && !job.isCompleted()) {
                return;
            }
            CoachId preferredCoachId = this.userPreferencesManager.getPreferredCoachId(single.getSingleId());
            this.dailyMeditationJob = CoroutineLauncher.launch(ViewModelScopes.get(this), null, null,
                    new CoachBlock(this, single, preferredCoachId, null, (byte) 16), 3);
            return;
        }
        navigate(new OpenSingleSetup(new ExerciseSetupNavData.OfSingle(wrapper, false, false, transitionData, null, 18,
                null)));
    }
}
