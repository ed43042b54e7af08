/*
 * Routes one argument to one of about thirty bound receivers, chosen by the classId byte given at
 * construction, so a single Function1 type can stand in for many screen, analytics and storage
 * callbacks. invoke casts the argument to the event type its case expects and the inherited
 * receiver to the object that owns the behaviour. It then updates that object's state flow with
 * compare-and-set retry loops, emits a navigation or screen event, or launches a coroutine in the
 * object's view-model scope. The larger handlers live in private methods that invoke calls for
 * cases 14 and 19 to 22. Unexpected values go to Preconditions.fail, and any throwable leaves
 * invoke through sneakyThrow unchanged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.navigation3.runtime.NavBackStack;

import com.dalnolix.geonosis.djinni_interfaces.Achievement;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel;
import com.revenuecat.purchases.Store;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoLocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import logging.Logger;

/**
 * Extending FunctionReference keeps the bound receiver, arity and callable name for equality and
 * reflection. Implementing Function1 lets instances be passed wherever a one-argument callback is
 * expected, with classId deciding what the call does.
 */
public final class ActionHandler extends FunctionReference implements Function1 {
    /**
     * Fixed for the life of the instance. Values 0 to 28 pick a case in invoke, and any other
     * value falls to the content-event branch at the end of the switch. Two instances with the
     * same receiver but different classId run different code.
     */
    public final byte classId;

    /**
     * The first six arguments go unchanged to FunctionReference: arity, bound receiver, owning
     * class, callable name, signature and flags. The receiver becomes this.receiver, which every
     * case casts to the type it needs. The last byte is stored as classId, so the receiver's type
     * must match the case that byte selects or the cast in invoke throws ClassCastException.
     */
    public ActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.classId = b;
    }

    /**
     * Handles list-screen actions for the singles view model bound as receiver. A tapped single
     * exercise opens its setup. A selected index narrows the set of known exercise positions. The
     * sleep upsell and reminders tokens emit a paywall or reminders destination. Any other action
     * goes to Preconditions.fail. Cases 12 and 13 repeat the same steps for other receivers.
     */
    private final Object handleSinglesAction(Object obj) {
        ScreenAction screenAction = (ScreenAction) obj;
        // getClass serves as a null check here and in the other handlers: a null action throws
        // NullPointerException before any state is touched.
        screenAction.getClass();
        SinglesViewModel singlesViewModel = (SinglesViewModel) this.receiver;
        singlesViewModel.getClass();
        // Counts list positions in the second loop of the selected-index branch. Each call starts
        // it at zero because the variable is local to this method.
        int i = 0;
        OfSingleItem ofSingleItem = null;
        if (screenAction instanceof ItemTappedAction) {
            Logger.logger.log("[SINGLES_VIEWMODEL] ItemTapped");
            ItemTappedAction itemTappedAction = (ItemTappedAction) screenAction;
            ExerciseItem exerciseItem = itemTappedAction.item;
            if (exerciseItem instanceof OfSingleItem) {
                ofSingleItem = (OfSingleItem) exerciseItem;
            }
            // Taps on items that are not single exercises fall through without emitting anything
            // and still return Unit.
            if (ofSingleItem != null) {
                // The nav data carries the tapped item's data and the tap source, so the setup
                // screen can tell where the user came from.
                singlesViewModel.emit(
                        new OpenSingleSetup(
                                new ExerciseSetupNavData.OfSingle(
                                        ofSingleItem.data,
                                        true,
                                        false,
                                        itemTappedAction.source,
                                        null,
                                        16,
                                        null)));
            }
        } else if (screenAction instanceof SelectedIndexAction) {
            int index = ((SelectedIndexAction) screenAction).index;
            List emptyList = Empty.EMPTY;
            List list;
            // An index of -1 skips the scan and yields an empty list. The check below then also
            // resets knownIds to empty.
            if (index == -1) {
                list = emptyList;
            } else {
                // Reads the public state flow's current value rather than the mutable one written
                // below, so the scan sees the items as last published to the UI.
                Iterable items = ((SinglesState) ((StateFlowImpl) singlesViewModel.uiState.flow).getValue()).items;
                ArrayList ids = new ArrayList<>(IterableUtils.collectionSizeOrDefault(items, 10));
                // Produces one id per list entry, in order, so ids.get(k) matches items position
                // k. Entries that are not exercise entries, or whose item is not a single, give
                // null and keep their slot.
                for (ListEntry listEntry : (Iterable<ListEntry>) items) {
                    ExerciseEntry exerciseEntry;
                    if (listEntry instanceof ExerciseEntry) {
                        exerciseEntry = (ExerciseEntry) listEntry;
                    } else {
                        exerciseEntry = null;
                    }
                    String id;
                    if (exerciseEntry != null) {
                        ExerciseItem entryItem = exerciseEntry.item;
                        OfSingleItem singleItem;
                        if (entryItem instanceof OfSingleItem) {
                            singleItem = (OfSingleItem) entryItem;
                        } else {
                            singleItem = null;
                        }
                        if (singleItem != null) {
                            id = singleItem.data.id;
                        } else {
                            id = null;
                        }
                    } else {
                        id = null;
                    }
                    ids.add(id);
                }
                // knownIds holds the exercise ids still tracked as candidates. A position survives
                // the scan only if its id appears in this list.
                List knownIds = singlesViewModel.knownIds;
                ArrayList positions = new ArrayList<>(IterableUtils.collectionSizeOrDefault(ids, 10));
                for (Object idObj : ids) {
                    int next = i + 1;
                    // i reaches a negative value only after incrementing past Integer.MAX_VALUE.
                    // The guard stops a wrapped counter from being stored as a position.
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String id = (String) idObj;
                    Integer position;
                    // The position is kept only for ids that are still known
                    found: {
                        notFound: {
                            if (id != null && (knownIds == null || !knownIds.isEmpty())) {
                                Iterator iterator = knownIds.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                } while (!ObjectUtils.areEqual((String) iterator.next(), id));
                                // The stored value is the index in the item list, not in knownIds.
                                // For items [X, header, A, B] with knownIds [A, B], ids are [X,
                                // null, A, B] and positions are [null, null, 2, 3].
                                position = i;
                                break found;
                            }
                        }
                        position = null;
                    }
                    positions.add(position);
                    i = next;
                }
                ArrayList laterPositions = new ArrayList<>();
                for (Object positionObj : positions) {
                    Integer position = (Integer) positionObj;
                    // Only positions strictly after the selected index are kept. With positions
                    // [null, null, 2, 3], index 1 keeps [2, 3], index 2 keeps [3], and index 3
                    // keeps nothing.
                    if (position != null && position.intValue() > index) {
                        laterPositions.add(positionObj);
                    }
                }
                list = CollectionUtils.toList(laterPositions);
            }
            // Once no known position lies after the selection, knownIds is replaced by the shared
            // empty list, so later scans keep nothing until knownIds is set again elsewhere.
            if (list.isEmpty()) {
                singlesViewModel.knownIds = emptyList;
            }
            StateFlowImpl stateFlowImpl = singlesViewModel.mutableState;
            Object value;
            // Compare-and-set loop: read the current state, build a copy with the new position
            // list, and retry if another writer changed the state in between. This way a
            // concurrent update is never overwritten by a stale copy.
            while (!stateFlowImpl.compareAndSet(
                    value = stateFlowImpl.getValue(),
                    SinglesState.copy$default((SinglesState) value, null, list, 1))) {}
        } else if (screenAction.equals(SleepUpsellAction.token)) {
            singlesViewModel.emit(new OpenSinglesPaywall(PaywallSources.SLEEP_SCREEN_UPSELL_ACTION));
        } else {
            if (!screenAction.equals(SleepRemindersAction.token)) {
                Preconditions.fail();
                return null;
            }
            singlesViewModel.emit(new OpenSinglesDestination(RemindersDestination.token));
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles premium-benefits screen actions on the bound view model. Each branch is some mix of
     * an analytics event, an atomic copy of PremiumBenefitsState, a coroutine in the view-model
     * scope, and, for the icon toggle, package-manager changes that switch the launcher alias.
     * Unknown actions go to Preconditions.fail.
     */
    private final Object handleSettingsAction(Object obj) {
        PremiumBenefitsAction premiumBenefitsAction = (PremiumBenefitsAction) obj;
        premiumBenefitsAction.getClass();
        PremiumBenefitsViewModel premiumBenefitsViewModel = (PremiumBenefitsViewModel) this.receiver;
        AnalyticsTracker analyticsTracker = premiumBenefitsViewModel.analytics;
        StateFlowImpl stateFlowImpl = premiumBenefitsViewModel.uiState;
        if (premiumBenefitsAction.equals(DismissBenefits.token)) {
            analyticsTracker.getClass();
            // The dismissal is tracked before the coroutine is launched, so the event is queued
            // even if the coroutine ends the screen straight away.
            analyticsTracker.coordinator.trackJsonEvent("PremiumBenefitsDismissed", new JSONObject());
            BuildersKt.launch$default(ViewModelScopeProvider.viewModelScopeOf(premiumBenefitsViewModel), null, null, new PurchaseFlowCoroutine(premiumBenefitsViewModel, null, (byte) 2), 3);
        } else if (premiumBenefitsAction.equals(ShowAppIconConfirmation.token)) {
            Object value;
            // Sets the icon-confirmation flag in state and leaves the other fields at their
            // current values. Hide below writes the same copy with the flag cleared.
            while (!stateFlowImpl.compareAndSet(
                    value = stateFlowImpl.getValue(),
                    PremiumBenefitsState.copy$default(
                            (PremiumBenefitsState) value,
                            null,
                            false,
                            null,
                            false,
                            true,
                            null,
                            47))) {}
        } else if (premiumBenefitsAction.equals(HideAppIconConfirmation.token)) {
            Object value;
            while (!stateFlowImpl.compareAndSet(
                    value = stateFlowImpl.getValue(),
                    PremiumBenefitsState.copy$default(
                            (PremiumBenefitsState) value,
                            null,
                            false,
                            null,
                            false,
                            false,
                            null,
                            47))) {}
        } else if (premiumBenefitsAction.equals(ToggleExclusiveIcon.token)) {
            // The old value is read once and drives all three steps below: the event name, the new
            // state flag, and which launcher component is enabled. All three therefore agree, even
            // if another update races the state.
            boolean z = ((PremiumBenefitsState) stateFlowImpl.getValue()).exclusiveIconEnabled;
            boolean enable = !z;
            analyticsTracker.getClass();
            // Enabling reports ManageExclusiveIconEnabled and disabling reports
            // ManageExclusiveIconDisabled. The name is chosen from the value before the toggle.
            if (!z) {
                analyticsTracker.coordinator.trackJsonEvent("ManageExclusiveIconEnabled", new JSONObject());
            } else {
                analyticsTracker.coordinator.trackJsonEvent("ManageExclusiveIconDisabled", new JSONObject());
            }
            Object value;
            // The state is flipped before the launcher change, so the screen shows the new choice
            // even if the package-manager calls below throw.
            while (!stateFlowImpl.compareAndSet(
                    value = stateFlowImpl.getValue(),
                    PremiumBenefitsState.copy$default(
                            (PremiumBenefitsState) value,
                            null,
                            enable,
                            null,
                            false,
                            false,
                            null,
                            45))) {}
            EligibilityChecker eligibilityChecker = premiumBenefitsViewModel.iconSwitcher;
            // When the exclusive icon was on, the icon checker restores the default icon.
            // Otherwise the two launcher aliases are switched by hand below.
            if (z) {
                eligibilityChecker.restoreDefaultAppIcon();
            } else {
                Context context = (Context) eligibilityChecker.context;
                PackageManager packageManager = context.getPackageManager();
                ComponentName componentName =
                        new ComponentName(
                                context.getPackageName(),
                                "com.dalnolix.geonosis.DefaultAppIconLauncher");
                // Disables the default launcher alias (state 2 is
                // COMPONENT_ENABLED_STATE_DISABLED) with DONT_KILL_APP (flag 1), so the process
                // keeps running while the second call is made.
                packageManager.setComponentEnabledSetting(componentName, 2, 1);
                // Enables the premium launcher alias (state 1 is COMPONENT_ENABLED_STATE_ENABLED)
                // with flags 0. Without DONT_KILL_APP the system may stop the app after this
                // change, so it is done last.
                context.getPackageManager()
                        .setComponentEnabledSetting(
                                new ComponentName(
                                        context.getPackageName(),
                                        "com.dalnolix.geonosis.PremiumAppIconLauncher"),
                                1,
                                0);
            }
        } else if (premiumBenefitsAction instanceof KeepSubscriptionTapped) {
            analyticsTracker.getClass();
            analyticsTracker.coordinator.trackJsonEvent("PremiumBenefitsKeepSubscriptionTapped", new JSONObject());
            // The tapped action is passed into the coroutine, so whatever the action carries
            // reaches the resubscribe work.
            BuildersKt.launch$default(
                    ViewModelScopeProvider.viewModelScopeOf(premiumBenefitsViewModel),
                    null,
                    null,
                    new SplashCoroutine(premiumBenefitsViewModel, premiumBenefitsAction, null, (byte) 7),
                    3);
        } else if (premiumBenefitsAction.equals(ResetResubscribeState.token)) {
            Object value;
            // Sets the resubscribe state back to its idle token and clears the other flags in the
            // same copy, so a retry starts from idle.
            while (!stateFlowImpl.compareAndSet(
                    value = stateFlowImpl.getValue(),
                    PremiumBenefitsState.copy$default(
                            (PremiumBenefitsState) value,
                            null,
                            false,
                            null,
                            false,
                            false,
                            IdleResubscribeState.token,
                            31))) {}
        } else if (premiumBenefitsAction.equals(OpenDaldaZo.token)) {
            analyticsTracker.getClass();
            AnalyticsCoordinator coordinator = analyticsTracker.coordinator;
            // Two events bracket the state change: a tap event before the coach picker is shown
            // and a screen event after its flag is set.
            coordinator.trackJsonEvent("ManageCoachSwitchTapped", new JSONObject());
            Object value;
            while (!stateFlowImpl.compareAndSet(
                    value = stateFlowImpl.getValue(),
                    PremiumBenefitsState.copy$default(
                            (PremiumBenefitsState) value,
                            null,
                            false,
                            null,
                            true,
                            false,
                            null,
                            55))) {}
            coordinator.trackJsonEvent("ExerciseAudioSwitchCoachScreen", new JSONObject());
        } else if (premiumBenefitsAction instanceof CoachSelected) {
            IUserPreferencesManager userPreferences = premiumBenefitsViewModel.userPreferences;
            CoachId coachId = ((CoachSelected) premiumBenefitsAction).coachId;
            // The chosen coach is saved in user preferences before the state copy, so the stored
            // choice and the shown coach match once the loop ends.
            userPreferences.setPreferredCoachId(coachId);
            analyticsTracker.getClass();
            analyticsTracker.coordinator.trackJsonEvent("ExerciseAudioSwitchCoachSelected", new JSONObject());
            Object value;
            // The copy carries the new coach id and clears the flags set when the picker opened,
            // which closes the picker in the same update.
            while (!stateFlowImpl.compareAndSet(
                    value = stateFlowImpl.getValue(),
                    PremiumBenefitsState.copy$default(
                            (PremiumBenefitsState) value,
                            coachId,
                            false,
                            null,
                            false,
                            false,
                            null,
                            54))) {}
        } else if (premiumBenefitsAction.equals(CloseDaldaZo.token)) {
            Object value;
            // Closes the coach picker without changing the selected coach.
            while (!stateFlowImpl.compareAndSet(
                    value = stateFlowImpl.getValue(),
                    PremiumBenefitsState.copy$default(
                            (PremiumBenefitsState) value,
                            null,
                            false,
                            null,
                            false,
                            false,
                            null,
                            55))) {}
        } else {
            // ResetGoal is the last accepted action. Anything that matched no earlier branch
            // reaches Preconditions.fail here.
            if (!premiumBenefitsAction.equals(ResetGoal.token)) {
                Preconditions.fail();
                return null;
            }
            analyticsTracker.getClass();
            analyticsTracker.coordinator.trackJsonEvent("GoalResetTapped", new JSONObject());
            // The goal reset runs in the view-model scope, so it is cancelled if the view model is
            // cleared before it finishes.
            BuildersKt.launch$default(
                    ViewModelScopeProvider.viewModelScopeOf(premiumBenefitsViewModel),
                    null,
                    null,
                    new PurchaseFlowCoroutine(premiumBenefitsViewModel, null, (byte) 1),
                    3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles progress-screen actions on the bound progress store. Navigation actions emit a
     * screen token or a detail built from the store's maps. Visibility and info actions post
     * analytics events through the tracker's background handler. Unknown actions and unknown
     * metric ordinals go to Preconditions.fail.
     */
    private final Object handleProgressAction(Object obj) {
        ProgressAction progressAction = (ProgressAction) obj;
        progressAction.getClass();
        ProgressStore progressStore = (ProgressStore) this.receiver;
        AnalyticsTracker analyticsTracker = progressStore.analytics;
        if (progressAction.equals(OpenAchievements.token)) {
            progressStore.emit(AchievementsScreen.token);
        } else if (progressAction.equals(OpenSkills.token)) {
            progressStore.emit(SkillsScreen.token);
        } else if (progressAction instanceof AchievementShown) {
            AchievementShown achievementShown = (AchievementShown) progressAction;
            int i = achievementShown.position;
            int i2 = achievementShown.total;
            analyticsTracker.getClass();
            AnalyticsTracker.backgroundHandler(
                    analyticsTracker, new ProgressAnalyticsEvent(analyticsTracker, i, i2, (byte) 1));
        } else if (progressAction instanceof AchievementHidden) {
            AchievementHidden achievementHidden = (AchievementHidden) progressAction;
            int i3 = achievementHidden.position;
            int i4 = achievementHidden.total;
            analyticsTracker.getClass();
            AnalyticsTracker.backgroundHandler(
                    analyticsTracker, new ProgressAnalyticsEvent(analyticsTracker, i3, i4, (byte) 0));
        } else if (progressAction.equals(OpenRecommendations.token)) {
            progressStore.emit(RecommendationsScreen.token);
        } else if (progressAction instanceof AchievementSelected) {
            // The achievement is looked up by its boxed id. An id missing from achievementsById
            // gives null, and getClass then throws NullPointerException before anything is
            // emitted.
            Object obj2 =
                    progressStore.achievementsById.get(
                            Integer.valueOf(((AchievementSelected) progressAction).achievementId));
            obj2.getClass();
            progressStore.emit(
                    new AchievementDetail((Achievement) obj2));
        } else if (progressAction instanceof SkillSelected) {
            // Same lookup for skills: an unknown id throws instead of emitting a detail with no
            // skill. The detail is tagged with the skill origin token.
            Object obj3 =
                    progressStore.skillsById.get(
                            Integer.valueOf(((SkillSelected) progressAction).skillId));
            obj3.getClass();
            progressStore.emit(
                    new SkillDetail((Skill) obj3, SkillOrigin.token));
        } else if (progressAction.equals(OpenProgressSummary.token)) {
            progressStore.emit(ProgressSummaryScreen.token);
        } else {
            if (!(progressAction instanceof InfoClicked)) {
                Preconditions.fail();
                return null;
            }
            // The metric is matched by enum ordinal. Ordinals 0, 1 and 2 each post a different
            // settings event, and any higher ordinal fails. Reordering the metric's enum constants
            // changes which event is sent.
            int ordinal = ((InfoClicked) progressAction).metric.ordinal();
            if (ordinal == 0) {
                analyticsTracker.getClass();
                AnalyticsTracker.backgroundHandler(
                        analyticsTracker, new SettingsEventSupplier(analyticsTracker, (byte) 8));
            } else if (ordinal == 1) {
                analyticsTracker.getClass();
                AnalyticsTracker.backgroundHandler(
                        analyticsTracker, new SettingsEventFactory(analyticsTracker, (byte) 27));
            } else {
                if (ordinal != 2) {
                    Preconditions.fail();
                    return null;
                }
                analyticsTracker.getClass();
                AnalyticsTracker.backgroundHandler(
                        analyticsTracker, new SettingsEventFactory(analyticsTracker, (byte) 22));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles permission-screen results on the bound paywall event source. A failed first page
     * launches a coroutine, going back ends the flow, and allowed notifications need no work here.
     * Any other value fails.
     */
    private final Object handlePermissionAction(Object obj) {
        PermissionAction permissionAction = (PermissionAction) obj;
        permissionAction.getClass();
        PaywallEventSource paywallEventSource = (PaywallEventSource) this.receiver;
        paywallEventSource.getClass();
        if (permissionAction.equals(PermissionAction.FIRST_PAGE_FAILED)) {
            BuildersKt.launch$default(
                    ViewModelScopeProvider.viewModelScopeOf(paywallEventSource),
                    null,
                    null,
                    new FairTrialFlow(
                            paywallEventSource, null, (byte) 5),
                    3);
        } else if (permissionAction.equals(PermissionAction.GO_BACK)) {
            paywallEventSource.emit(PaywallEvent.FLOW_ENDED);
        } else if (!permissionAction.equals(PermissionAction.NOTIFICATIONS_ALLOWED)) {
            Preconditions.fail();
            return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles actions on the recommended-plan screen. Taps and views are tracked with the current
     * recommendation ids and then turned into navigation actions. Continue navigates using the
     * plan id from the current recommendation state.
     */
    private final Object handleMivoViaAction(Object obj)
            throws JSONException {
        MivoViaAction mivoViaAction = (MivoViaAction) obj;
        mivoViaAction.getClass();
        MivoViaViewModel mivoViaViewModel = (MivoViaViewModel) this.receiver;
        AnalyticsTracker analyticsTracker = mivoViaViewModel.analytics;
        if (mivoViaAction instanceof PlanTapped) {
            PlanTapped planTapped = (PlanTapped) mivoViaAction;
            String str = planTapped.planId;
            // Tracking comes before navigation and passes the ids of every current recommendation
            // along with the tapped plan.
            analyticsTracker.trackMivoVia(str, mivoViaViewModel.getRecommendationIds());
            // Both the plan id and the tapped details go into the navigation action, so the next
            // screen can use the details without loading them again.
            mivoViaViewModel.handleAction(new PlanNavigation(str, planTapped.details));
        } else if (mivoViaAction instanceof PlanViewed) {
            String str2 = ((PlanViewed) mivoViaAction).planId;
            analyticsTracker.trackMivoVia(str2, mivoViaViewModel.getRecommendationIds());
            mivoViaViewModel.handleAction(new PlanViewedNavigation(str2));
        } else if (mivoViaAction.equals(ContinuePlanClicked.token)) {
            // The plan to continue is taken from the current recommendation state at the moment of
            // the click, not from the action, which carries no plan.
            RecommendationState recommendationState =
                    (RecommendationState) mivoViaViewModel.recommendationState.getValue();
            if (recommendationState instanceof MivoVia) {
                mivoViaViewModel.handleAction(
                        new NavigateToPlan(
                                ((MivoVia) recommendationState).planId));
            } else if (recommendationState instanceof PlanSelected) {
                mivoViaViewModel.handleAction(
                        new NavigateToPlan(
                                ((PlanSelected) recommendationState).planId));
            } else if (recommendationState instanceof MultiRecommendationsState) {
                mivoViaViewModel.handleAction(
                        new NavigateToPlan(""));
            } else if (recommendationState != null) {
                Preconditions.fail();
                return null;
            }
        } else {
            Preconditions.fail();
            return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each call runs exactly one case, chosen by classId, and returns Unit except for cases 27 and
     * 28, which return the transform's result. The argument and receiver are cast without checks,
     * so a mismatched type throws ClassCastException from the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // A shared list-position counter used only by cases 12 and 13. Since each call enters
            // a single case, it always starts from zero.
            int i = 0;
            switch (this.classId) {
                // true shows the view. false cancels the pending work and hides it: when a parent
                // is attached, one continuation coroutine is launched for every pending target and
                // one for the current target, after which the pending set and current target are
                // cleared and the view is hidden.
                case 0: {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    ViewStateHost viewStateHost = (ViewStateHost) this.receiver;
                    MutableItemSet mutableItemSet = viewStateHost.pendingTargets;
                    if (booleanValue) {
                        viewStateHost.show();
                    } else {
                        // Without a parent, no continuations are launched, but the pending targets
                        // are still dropped and the view is still hidden.
                        if (viewStateHost.parent != null) {
                            Object[] objArr = mutableItemSet.elements;
                            long[] jArr = mutableItemSet.metadata;
                            // length is the index of the last metadata word scanned. With three
                            // words it is 1, so words 0 and 1 are read. With fewer than two words
                            // it is negative and the scan is skipped.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i2 = 0;
                                while (true) {
                                    long j = jArr[i2];
                                    // Each metadata word describes eight slots; skip words without a full slot
                                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every word before the last and 7 for the
                                        // last one. For i2 less than length, ~(i2 - length) is
                                        // non-negative and shifts to 0. For i2 equal to length, ~0
                                        // is -1 and shifts to 1.
                                        int slotCount = 8 - (~(i2 - length) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // Only slots whose low metadata byte is below 128 are
                                            // read as elements. Their index is the word times
                                            // eight plus the slot, so word 2, slot 3 reads
                                            // elements[19].
                                            if ((j & 0xffL) < 128L) {
                                                FirstPageTarget firstPageTarget =
                                                        (FirstPageTarget) objArr[(i2 << 3) + slot];
                                                // Each target gets its own coroutine in the host's
                                                // scope, tagged 0. The current target below is
                                                // tagged 1, so the two kinds are handled
                                                // differently.
                                                BuildersKt.launch$default(
                                                        viewStateHost.getCoroutineScope(),
                                                        null,
                                                        null,
                                                        new PaywallFlowContinuation(
                                                                viewStateHost, firstPageTarget, null, (byte) 0),
                                                        3);
                                            }
                                            // Moves the next slot's byte into the low eight bits.
                                            // Slots are read low byte first.
                                            j >>= 8;
                                        }
                                        // Only the last word yields a count other than 8, so this
                                        // break ends the scan after that word.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (i2 == length) {
                                        break;
                                    }
                                    i2++;
                                }
                            }
                            FirstPageTarget firstPageTarget2 = viewStateHost.currentTarget;
                            if (firstPageTarget2 != null) {
                                BuildersKt.launch$default(
                                        viewStateHost.getCoroutineScope(),
                                        null,
                                        null,
                                        new PaywallFlowContinuation(
                                                viewStateHost, firstPageTarget2, null, (byte) 1),
                                        3);
                            }
                        }
                        // Clearing happens after the launches, which already hold each target, so
                        // emptying the set does not take targets away from the coroutines.
                        mutableItemSet.clear();
                        viewStateHost.currentTarget = null;
                        viewStateHost.hide();
                    }
                    return Unit.INSTANCE;
                }
                // Edits a manual progress entry held in an observable state. SetDate and SetTime
                // each replace one field. SaveManualProgress writes the entry once both fields are
                // set and then launches a follow-up coroutine.
                case 1: {
                    ProgressEvent progressEvent = (ProgressEvent) obj;
                    progressEvent.getClass();
                    ProgressViewModel progressViewModel = (ProgressViewModel) this.receiver;
                    progressViewModel.getClass();
                    ObservableState observableState = progressViewModel.dataState;
                    // setValue is used without compare-and-set, so two updates racing here can
                    // overwrite each other's field.
                    if (progressEvent instanceof SetDate) {
                        observableState.setValue(
                                ProgressState.copy$default(
                                        (ProgressState) observableState.getValue(),
                                        null,
                                        ((SetDate) progressEvent).date,
                                        null,
                                        5));
                    } else if (progressEvent instanceof SetTime) {
                        observableState.setValue(
                                ProgressState.copy$default(
                                        (ProgressState) observableState.getValue(),
                                        null,
                                        null,
                                        ((SetTime) progressEvent).time,
                                        3));
                    } else {
                        // SaveManualProgress is the only other accepted event. Anything else goes
                        // to Preconditions.fail.
                        if (!progressEvent.equals(SaveManualProgress.token)) {
                            Preconditions.fail();
                            return null;
                        }
                        ProgressState progressState =
                                (ProgressState) observableState.getValue();
                        Long l = progressState.date;
                        Long l2 = progressState.time;
                        // If either field is still null, nothing is written, but the coroutine
                        // below is launched anyway.
                        if (l != null && l2 != null) {
                            // The current zone offset in seconds, taken at save time. A +02:00
                            // zone gives 7200 and a -05:00 zone gives -18000.
                            int totalSeconds =
                                    ZonedDateTime.now()
                                            .getOffset()
                                            .getTotalSeconds();
                            // The date is shifted by subtracting the offset: a stored 86400 with a
                            // +02:00 offset becomes 79200. The time is narrowed to int before it
                            // is passed on.
                            progressViewModel.progressManager.createManualProgress(
                                    progressState.date.longValue() - totalSeconds,
                                    (int) l2.longValue());
                        }
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(progressViewModel),
                                null,
                                null,
                                new ProgressCoroutine(progressViewModel, null, (byte) 1),
                                3);
                    }
                    return Unit.INSTANCE;
                }
                // START launches the screen's start coroutine. FINISH launches one that delivers
                // the screen's result token. Other requests fail.
                case 2: {
                    ScreenRequest screenRequest = (ScreenRequest) obj;
                    screenRequest.getClass();
                    ScreenViewModel screenViewModel = (ScreenViewModel) this.receiver;
                    screenViewModel.getClass();
                    if (screenRequest.equals(ScreenRequest.START)) {
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(screenViewModel),
                                null,
                                null,
                                new CoroutineTask(screenViewModel, null, (byte) 2),
                                3);
                    } else {
                        if (!screenRequest.equals(ScreenRequest.FINISH)) {
                            Preconditions.fail();
                            return null;
                        }
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(screenViewModel),
                                null,
                                null,
                                new ActionCoroutine(screenViewModel, ScreenResult.token, null, (byte) 11),
                                3);
                    }
                    return Unit.INSTANCE;
                }
                // Resolves the element recorded before this call against the given string and
                // reports one interaction event per tracker. The pending element is consumed even
                // when no match is found.
                case 3: {
                    String str = (String) obj;
                    str.getClass();
                    ElementTracker elementTracker = (ElementTracker) this.receiver;
                    elementTracker.getClass();
                    // The pending element is taken and cleared before matching, so each recorded
                    // element is tried against at most one string.
                    ElementRef elementRef = elementTracker.pendingElement;
                    elementTracker.pendingElement = null;
                    if (elementRef != null) {
                        ElementRef findMatch = ElementUtils.findMatch(elementRef, str);
                        // Only the first interaction with the element is reported
                        if (findMatch != null && !elementTracker.interactionLogged) {
                            // Properties are built from the match, the tracker's screen name and
                            // the given string, and the event is sent through the tracker's
                            // callback.
                            Map buildProperties = ElementUtils.buildProperties(findMatch, elementTracker.screenName, str);
                            elementTracker.tracker.invoke("[Amplitude] Element Interacted", buildProperties);
                            // Setting the flag after a successful report keeps later matches on
                            // this tracker from being reported again.
                            elementTracker.interactionLogged = true;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Drives the cancellation-reason screen. Selecting a reason rebuilds the selection
                // map with only that reason set to true and reports it. Continue submits the first
                // selected reason through a coroutine.
                case 4: {
                    CancellationAction cancellationAction = (CancellationAction) obj;
                    cancellationAction.getClass();
                    CancellationViewModel cancellationViewModel = (CancellationViewModel) this.receiver;
                    cancellationViewModel.getClass();
                    ObservableState reasonsStateHolder = cancellationViewModel.reasonsState;
                    if (cancellationAction instanceof ReasonSelected) {
                        ReasonsState reasonsState = (ReasonsState) reasonsStateHolder.getValue();
                        Map map = ((ReasonsState) reasonsStateHolder.getValue()).selections;
                        LinkedHashMap linkedHashMap =
                                new LinkedHashMap(SharedUtils.mapCapacity(map.size()));
                        Iterator it = map.entrySet().iterator();
                        // Only the tapped reason stays selected
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            linkedHashMap.put(
                                    entry.getKey(),
                                    Boolean.valueOf(
                                            ((ReasonSelected) cancellationAction).reason == entry.getKey()));
                        }
                        reasonsState.getClass();
                        // A new ReasonsState object is set instead of changing the old map, so
                        // observers see a new value.
                        reasonsStateHolder.setValue(new ReasonsState(linkedHashMap));
                        AnalyticsTracker analyticsTracker = cancellationViewModel.analytics;
                        CancellationReason cancellationReason = ((ReasonSelected) cancellationAction).reason;
                        analyticsTracker.getClass();
                        cancellationReason.getClass();
                        // The analytics event is posted through the tracker's background handler,
                        // so reporting does not block the state update above.
                        AnalyticsTracker.backgroundHandler(
                                analyticsTracker, new ItemHandler(cancellationReason, analyticsTracker, (byte) 13));
                    } else {
                        if (!cancellationAction.equals(ContinueClicked.token)) {
                            Preconditions.fail();
                            return null;
                        }
                        // Keeps only entries whose value is true. Because selection sets exactly
                        // one reason true, this map normally has a single key, and its first key
                        // is submitted.
                        Map map2 = ((ReasonsState) reasonsStateHolder.getValue()).selections;
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                            if (((Boolean) entry2.getValue()).booleanValue()) {
                                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                            }
                        }
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(cancellationViewModel),
                                null,
                                null,
                                new ActionCoroutine(cancellationViewModel, new ReasonSubmitted((CancellationReason) CollectionUtils.first((Iterable) linkedHashMap2.keySet())), null, (byte) 17),
                                3);
                    }
                    return Unit.INSTANCE;
                }
                // REFRESH calls refresh directly on the caller's thread. RETRY launches a
                // coroutine with the default instance token. Other events fail.
                case 5: {
                    RefreshEvent refreshEvent = (RefreshEvent) obj;
                    refreshEvent.getClass();
                    RefreshViewModel refreshViewModel = (RefreshViewModel) this.receiver;
                    refreshViewModel.getClass();
                    if (refreshEvent.equals(RefreshEvent.REFRESH)) {
                        refreshViewModel.refresh();
                    } else {
                        if (!refreshEvent.equals(RefreshEvent.RETRY)) {
                            Preconditions.fail();
                            return null;
                        }
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(refreshViewModel),
                                null,
                                null,
                                new RefreshCoroutine(refreshViewModel, DefaultInstance.token, null, (byte) 0),
                                3);
                    }
                    return Unit.INSTANCE;
                }
                // Saves the given query string through the task runner. The task is built with the
                // runner and the string and runs however execute schedules it.
                case 6: {
                    String str2 = (String) obj;
                    str2.getClass();
                    TaskRunner taskRunner = (TaskRunner) this.receiver;
                    taskRunner.getClass();
                    taskRunner.execute(new SaveQueryTask(taskRunner, str2, null, (byte) 4));
                    return Unit.INSTANCE;
                }
                // Runs debug-menu actions on the onboarding view model. Each action sends
                // onboarding answers or events, calls the debug data manager, changes the menu or
                // pending-action state flows, or launches a scheduling coroutine. After the
                // branch, refreshState runs for every action except the five local menu actions
                // listed at the end.
                case 7: {
                    AdminAction adminAction = (AdminAction) obj;
                    adminAction.getClass();
                    OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
                    onboardingViewModel.getClass();
                    // These are held in locals because the final refresh check also tests them.
                    // ResetSettings and the clear-pending action skip the refresh.
                    SharedTypes resetSettings = SharedTypes.ResetSettings;
                    SharedTypes clearPending = SharedTypes.OnUnknownInAppMessages;
                    Empty empty = Empty.EMPTY;
                    // The four sleep-level actions each send one fixed answer set, in the order
                    // shown: advanced not ready, advanced ready, beginner not ready, beginner
                    // ready.
                    if (adminAction.equals(SharedTypes.SetSleepLevelAdvanced)) {
                        onboardingViewModel.sendOnboardingAnswers(
                                AutoCreateOptions.ADVANCED_NOT_READY_TO_SLEEP);
                    } else if (adminAction.equals(SharedTypes.SetSleepLevelIntermediate)) {
                        onboardingViewModel.sendOnboardingAnswers(
                                AutoCreateOptions.ADVANCED_READY_TO_SLEEP);
                    } else if (adminAction.equals(SharedTypes.SetSleepLevelBeginner)) {
                        onboardingViewModel.sendOnboardingAnswers(
                                AutoCreateOptions.BEGGINER_NOT_READY_TO_SLEEP);
                    } else if (adminAction.equals(SharedTypes.SetSleepLevelLightSleeper)) {
                        onboardingViewModel.sendOnboardingAnswers(
                                AutoCreateOptions.BEGGINER_READY_TO_SLEEP);
                    } else if (adminAction.equals(SharedTypes.NotificationAllowed)) {
                        onboardingViewModel.onEvent(
                                EventKind.NOTIFICATIONS_ALLOWED);
                    } else if (adminAction.equals(SharedTypes.NotificationDenied)) {
                        onboardingViewModel.onEvent(
                                EventKind.NOTIFICATIONS_DENIED);
                    } else if (adminAction instanceof AppConfigUpdate) {
                        onboardingViewModel.debugData.applyConfigUpdate(
                                ((AppConfigUpdate) adminAction).config);
                    } else if (adminAction.equals(SharedTypes.ClearSingleRecommendations)) {
                        onboardingViewModel.debugData.clearSingleRecommendations();
                    } else if (adminAction.equals(SharedTypes.ClearPlanRecommendations)) {
                        onboardingViewModel.debugData.clearPlanRecommendations();
                    } else if (adminAction.equals(SharedTypes.ClearRecordings)) {
                        onboardingViewModel.debugData.clearRecordings();
                    } else if (adminAction.equals(SharedTypes.ClearPlans)) {
                        // Clearing plans also launches a coroutine after the synchronous clear, so
                        // the coroutine sees the plans already cleared.
                        onboardingViewModel.debugData.clearPlans();
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(onboardingViewModel),
                                null,
                                null,
                                new AdminCoroutine(onboardingViewModel, null, (byte) 8),
                                3);
                    } else if (adminAction.equals(ResetTypes.InMemory)) {
                        onboardingViewModel.debugData.resetInMemory();
                    } else if (adminAction.equals(SharedTypes.ResetSingles)) {
                        onboardingViewModel.debugData.resetSingles();
                    } else if (adminAction.equals(SharedTypes.ResetPlans)) {
                        onboardingViewModel.debugData.resetPlans();
                    } else if (adminAction.equals(ResetTypes.FlushSession)) {
                        onboardingViewModel.debugData.flushSession();
                    } else if (adminAction.equals(SharedTypes.AppForegrounded)) {
                        onboardingViewModel.onEvent(
                                EventKind.APP_FOREGROUNDED);
                    } else if (adminAction.equals(clearPending)) {
                        // Sets the pending action to null whatever its current value. The loop
                        // only retries when another writer changed it between the read and the
                        // set.
                        StateFlowImpl stateFlowImpl = onboardingViewModel.pendingAction;
                        PendingAction pendingAction;
                        do {
                            pendingAction = (PendingAction) stateFlowImpl.getValue();
                        } while (!stateFlowImpl.compareAndSet(pendingAction, null));
                    } else if (!adminAction.equals(SharedTypes.TapNotification)) {
                        if (adminAction.equals(SharedTypes.RecalculateCapabilities)) {
                            AnalyticsTracker analyticsTracker = onboardingViewModel.analytics;
                            ListenerHolder listenerHolder = new ListenerHolder((byte) 5, onboardingViewModel);
                            analyticsTracker.getClass();
                            SettingsEventSupplier settingsEventSupplier = new SettingsEventSupplier(analyticsTracker, (byte) 6);
                            // The capability recalculation is posted to the analytics tracker's
                            // handler. The runnable holds the event supplier, the tracker and a
                            // listener bound to the view model, so the result reaches the view
                            // model later.
                            analyticsTracker.handler.post(
                                    new TaskRunnable2(settingsEventSupplier, analyticsTracker, listenerHolder, (byte) 17));
                        } else if (adminAction.equals(SharedTypes.SchedulePlanReminders)) {
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(onboardingViewModel),
                                    null,
                                    null,
                                    new AdminCoroutine(onboardingViewModel, null, (byte) 9),
                                    3);
                        } else if (adminAction instanceof SetSearchText) {
                            StateFlowImpl stateFlowImpl2 = onboardingViewModel.menuState;
                            Object value;
                            // Updates only the search text in the menu state. Search typing is one
                            // of the actions that skip refreshState, so each keystroke changes
                            // only this field.
                            while (!stateFlowImpl2.compareAndSet(
                                    value = stateFlowImpl2.getValue(),
                                    AdminMenuState.copy$default(
                                            (AdminMenuState) value,
                                            null,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            null,
                                            0L,
                                            null,
                                            ((SetSearchText) adminAction).text,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false,
                                            2064383))) {}
                        } else if (adminAction instanceof ToggleSection) {
                            StateFlowImpl stateFlowImpl3 = onboardingViewModel.menuState;
                            while (true) {
                                Object value = stateFlowImpl3.getValue();
                                Object obj2 = value;
                                AdminMenuState adminMenuState = (AdminMenuState) value;
                                ToggleSection toggleSection = (ToggleSection) adminAction;
                                // Choosing the section that is already open closes it
                                AdminMenuState copy$default =
                                        AdminMenuState.copy$default(
                                                adminMenuState,
                                                null,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                toggleSection.section.equals(toggleSection.currentSection) ? null : toggleSection.section,
                                                null,
                                                null,
                                                null,
                                                false,
                                                2031615);
                                if (stateFlowImpl3.compareAndSet(obj2, copy$default)) {
                                    break;
                                }
                            }
                        } else if (adminAction instanceof RecentSearchAdded) {
                            String str3 = ((RecentSearchAdded) adminAction).query;
                            List list = ListUtils.listOf(str3);
                            SharedPreferences sharedPreferences = onboardingViewModel.preferences;
                            // Recent items are read from preferences, not from the menu state, so
                            // the stored list is the one being deduplicated.
                            ArrayList recentItems = AppUtils.getDebugRecentItems(sharedPreferences);
                            ArrayList otherItems = new ArrayList<>();
                            for (Object item : recentItems) {
                                if (!ObjectUtils.areEqual((String) item, str3)) {
                                    otherItems.add(item);
                                }
                            }
                            // The newest query goes first and at most five are kept
                            List updatedItems = CollectionUtils.take(CollectionUtils.plus(list, otherItems), 5);
                            // The trimmed list is saved to preferences before it is put in the
                            // menu state, so both hold the same five or fewer entries.
                            AppUtils.setDebugRecentItems(sharedPreferences, updatedItems);
                            StateFlowImpl stateFlowImpl4 = onboardingViewModel.menuState;
                            Object value;
                            while (!stateFlowImpl4.compareAndSet(
                                    value = stateFlowImpl4.getValue(),
                                    AdminMenuState.copy$default(
                                            (AdminMenuState) value,
                                            null,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            updatedItems,
                                            null,
                                            null,
                                            false,
                                            1966079))) {}
                        } else if (adminAction.equals(resetSettings)) {
                            // Clears the saved recent searches and, in the same copy, resets the
                            // menu to the "Tools" section with an empty recent list.
                            AppUtils.setDebugRecentItems(onboardingViewModel.preferences, empty);
                            StateFlowImpl stateFlowImpl5 = onboardingViewModel.menuState;
                            Object value;
                            while (!stateFlowImpl5.compareAndSet(
                                    value = stateFlowImpl5.getValue(),
                                    AdminMenuState.copy$default(
                                            (AdminMenuState) value,
                                            null,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            "Tools",
                                            empty,
                                            null,
                                            null,
                                            false,
                                            1900543))) {}
                        } else if (adminAction instanceof SetOverride) {
                            StateFlowImpl stateFlowImpl6 = onboardingViewModel.menuState;
                            Object value2;
                            Object obj3;
                            do {
                                value2 = stateFlowImpl6.getValue();
                                AdminMenuState adminMenuState2 = (AdminMenuState) value2;
                                DebugDataManager debugDataManager =
                                        onboardingViewModel.debugData;
                                SetOverride setOverride = (SetOverride) adminAction;
                                // setOverride runs inside the retry loop, so it is called once per
                                // attempt. A contended update calls it more than once with the
                                // same value.
                                debugDataManager.setOverride(setOverride.value);
                                obj3 =
                                        AdminMenuState.copy$default(
                                                adminMenuState2,
                                                null,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                null,
                                                0L,
                                                setOverride.value,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                false,
                                                2093055);
                            } while (!stateFlowImpl6.compareAndSet(value2, obj3));
                        } else if (adminAction instanceof UpdateTooltipState) {
                            // The tooltip store applies the value itself, and refreshState below
                            // then picks up the result.
                            onboardingViewModel.tooltipStore.update(((UpdateTooltipState) adminAction).value);
                        } else if (adminAction.equals(SharedTypes.ResetPremiumBenefitsTooltips)) {
                            PremiumTooltipStore premiumTooltipStore = onboardingViewModel.tooltipStore;
                            SharedPreferences sharedPreferences2 = premiumTooltipStore.preferences;
                            // Both show-after dates are cleared in preferences before the
                            // dismissal state is reset, so the tooltips can show again right away.
                            AppUtils.setPremiumTooltipShowAfter(sharedPreferences2, null);
                            AppUtils.setPremiumCancellationTooltipShowAfter(sharedPreferences2, null);
                            premiumTooltipStore.dismissals.updateState(
                                    null, new PremiumBenefitsTooltipDismissals(null, null));
                        } else if (adminAction instanceof SetDebugTimeOffset) {
                            SetDebugTimeOffset setDebugTimeOffset = (SetDebugTimeOffset) adminAction;
                            // The offset is stored in a shared static field, so it affects
                            // everything that reads it process-wide, not just this view model.
                            SharedUtils.debugTimeOffset = setDebugTimeOffset.offset;
                            StateFlowImpl stateFlowImpl7 = onboardingViewModel.menuState;
                            Object value;
                            while (!stateFlowImpl7.compareAndSet(
                                    value = stateFlowImpl7.getValue(),
                                    AdminMenuState.copy$default(
                                            (AdminMenuState) value,
                                            null,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            null,
                                            setDebugTimeOffset.offset,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false,
                                            2095103))) {}
                        } else if (adminAction instanceof SimulateSubscription) {
                            // Builds a fake annual trial that started one year ago and expires the
                            // given number of days from now, then hands it to a coroutine and
                            // reports the simulation event.
                            long now = onboardingViewModel.clock.currentTimeMillis();
                            SubscriptionDuration duration =
                                    SubscriptionDuration.Annual;
                            Store store =
                                    Store.PLAY_STORE;
                            // 31536000000 ms is 365 days, so the start and purchase times are one
                            // year before now.
                            long j2 = now - 31536000000L;
                            long dayCount = ((SimulateSubscription) adminAction).days;
                            // The expiry is now plus the day count in milliseconds. A count of 7
                            // adds 604800000 and a count of 0 makes it expire now.
                            long days =
                                    TimeUnit.DAYS.toMillis(dayCount) + now;
                            TrialSubscription trialSubscription =
                                    new TrialSubscription(
                                            false,
                                            duration,
                                            store,
                                            j2,
                                            j2,
                                            days);
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(onboardingViewModel),
                                    null,
                                    null,
                                    new ActionCoroutine(
                                            onboardingViewModel, trialSubscription,
                                            null,
                                            (byte) 2),
                                    3);
                            onboardingViewModel.onEvent(EventKind.SUBSCRIPTION_SIMULATED);
                        } else if (adminAction instanceof SetFlowSetting) {
                            // The flow setting is stored in the menu state first, then applied by
                            // a coroutine, so the menu shows the choice before it takes effect.
                            FlowSetting flowSetting = ((SetFlowSetting) adminAction).setting;
                            StateFlowImpl stateFlowImpl8 = onboardingViewModel.menuState;
                            while (true) {
                                Object value3 = stateFlowImpl8.getValue();
                                AdminMenuState adminMenuState3 = (AdminMenuState) value3;
                                AdminMenuState copy$default2 =
                                        AdminMenuState.copy$default(
                                                adminMenuState3,
                                                null,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                false,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                flowSetting,
                                                false,
                                                1572863);
                                if (stateFlowImpl8.compareAndSet(value3, copy$default2)) {
                                    break;
                                }
                            }
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(onboardingViewModel),
                                    null,
                                    null,
                                    new SuspendDispatchLambda(onboardingViewModel, flowSetting, null, (byte) 0),
                                    3);
                        } else if (adminAction.equals(SharedTypes.DismissModal)) {
                            // The pending action becomes the none token instead of null, which
                            // differs from the clear-pending and decline branches.
                            StateFlowImpl stateFlowImpl9 = onboardingViewModel.pendingAction;
                            PendingAction pendingAction2;
                            do {
                                pendingAction2 = (PendingAction) stateFlowImpl9.getValue();
                            } while (!stateFlowImpl9.compareAndSet(pendingAction2, PendingNone.token));
                        } else if (adminAction.equals(SharedTypes.DeclineNotification)) {
                            StateFlowImpl stateFlowImpl10 = onboardingViewModel.pendingAction;
                            PendingAction pendingAction3;
                            do {
                                pendingAction3 = (PendingAction) stateFlowImpl10.getValue();
                            } while (!stateFlowImpl10.compareAndSet(pendingAction3, null));
                            // The flag flips from false to true only once, so only the first
                            // decline launches the cleanup coroutine. Later declines just clear
                            // the pending action.
                            if (onboardingViewModel.debugData.cleanupStarted.compareAndSet(Boolean.FALSE, Boolean.TRUE)) {
                                AppCoroutineScope ioScope = onboardingViewModel.ioScope;
                                BackgroundDispatcher background = DispatcherHolder.background;
                                // The cleanup runs in the app-wide IO scope with the main
                                // dispatcher rather than in the view-model scope, so it is not
                                // cancelled when the view model is cleared.
                                BuildersKt.launch$default(
                                        ioScope,
                                        MainDispatcherHolder.dispatcher,
                                        null,
                                        new AdminCoroutine(
                                                onboardingViewModel, null, (byte) 10),
                                        2);
                            }
                        } else if (adminAction.equals(SharedTypes.ResetRecapTooltip)) {
                            // Each scheduling action launches a view-model-scope coroutine. The
                            // trailing byte selects what that coroutine schedules.
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(onboardingViewModel),
                                    null,
                                    null,
                                    new AdminCoroutine(
                                            onboardingViewModel, null, (byte) 11),
                                    3);
                        } else if (adminAction.equals(SharedTypes.ScheduleRecapNotification)) {
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(onboardingViewModel),
                                    null,
                                    null,
                                    new AdminCoroutine(
                                            onboardingViewModel, null, (byte) 4),
                                    3);
                        } else if (adminAction.equals(SharedTypes.ScheduleDailyNotification)) {
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(onboardingViewModel),
                                    null,
                                    null,
                                    new AdminCoroutine(
                                            onboardingViewModel, null, (byte) 5),
                                    3);
                        } else if (adminAction.equals(SharedTypes.ScheduleMorningReminder)) {
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(onboardingViewModel),
                                    null,
                                    null,
                                    new AdminCoroutine(
                                            onboardingViewModel, null, (byte) 6),
                                    3);
                        } else if (adminAction.equals(SharedTypes.ScheduleEveningReminder)) {
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(onboardingViewModel),
                                    null,
                                    null,
                                    new AdminCoroutine(
                                            onboardingViewModel, null, (byte) 7),
                                    3);
                        } else if (adminAction.equals(SharedTypes.SkipDrill)) {
                            // Skipping sets the pending action to the skip token, which whatever
                            // observes the pending action can tell apart from none and null.
                            StateFlowImpl stateFlowImpl11 = onboardingViewModel.pendingAction;
                            PendingAction pendingAction4;
                            do {
                                pendingAction4 = (PendingAction) stateFlowImpl11.getValue();
                            } while (!stateFlowImpl11.compareAndSet(pendingAction4, PendingSkip.token));
                        } else if (adminAction.equals(SharedTypes.InAppReview)) {
                            onboardingViewModel.onEvent(
                                    EventKind.IN_APP_REVIEW);
                        } else {
                            // The crash action calls failWithMessage with a fixed message, so a
                            // crash report from this menu can be told apart from an unknown
                            // action.
                            if (adminAction.equals(SharedTypes.DeliberateCrash)) {
                                Preconditions.failWithMessage(
                                        "Deliberate crash via AdminMenu");
                                return null;
                            }
                            // TestPaywall is the last accepted action. Any action that matched
                            // nothing before reaches Preconditions.fail here.
                            if (!adminAction.equals(SharedTypes.TestPaywall)) {
                                Preconditions.fail();
                                return null;
                            }
                            SharedPreferences preferences = onboardingViewModel.preferences;
                            TimeProvider clock = onboardingViewModel.clock;
                            clock.getClass();
                            ChronoLocalDateTime time = clock.now();
                            ZoneOffset offset = ZoneOffset.UTC;
                            // Sets the next repeat-paywall date to the start of today, reading the
                            // clock's local time as UTC: 15:30 on a given day becomes 00:00 of
                            // that day. The result is formatted with the view model's date
                            // formatter before it is stored.
                            AppUtils.setNextRepeatPaywallDate(
                                    preferences,
                                    Instant.ofEpochMilli(time.toInstant(offset).toEpochMilli()).atZone(offset)
                                            .toLocalDate().atStartOfDay().format(onboardingViewModel.dateFormatter));
                        }
                    }
                    // These five actions only change the menu or pending state and skip
                    // refreshState. Every other action that completes refreshes the whole state.
                    if (!(adminAction instanceof SetSearchText)
                            && !(adminAction instanceof ToggleSection)
                            && !(adminAction instanceof RecentSearchAdded)
                            && !adminAction.equals(resetSettings)
                            && !adminAction.equals(clearPending)) {
                        onboardingViewModel.refreshState();
                    }
                    return Unit.INSTANCE;
                }
                // Pushes the screen key onto the holder's navigation back stack. While no back
                // stack is attached, the key is dropped without error.
                case 8: {
                    ScreenKey screenKey = (ScreenKey) obj;
                    screenKey.getClass();
                    NavBackStack navBackStack = ((NavHolder) this.receiver).backStack;
                    if (navBackStack != null) {
                        navBackStack.a.add(screenKey);
                    }
                    return Unit.INSTANCE;
                }
                // Handles dialog results. Confirm closes, dismiss launches a navigation coroutine,
                // and cancel and confirm buttons finish only from the are-you-sure step. Reset
                // returns the dialog to that step.
                case 9: {
                    DialogStep dialogStep = DialogStep.ARE_YOU_SURE;
                    DialogResult dialogResult = (DialogResult) obj;
                    dialogResult.getClass();
                    DialogViewModel dialogViewModel = (DialogViewModel) this.receiver;
                    Marker finished = Marker.FINISHED;
                    StateFlowImpl dialogState = dialogViewModel.state;
                    if (dialogResult instanceof ConfirmResult) {
                        dialogViewModel.emit(Marker.CLOSED);
                    } else if (dialogResult instanceof DismissResult) {
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(dialogViewModel),
                                null,
                                null,
                                new PaywallNavigationTask(
                                        dialogViewModel, null, (byte) 6),
                                3);
                    } else if (dialogResult.equals(DialogButton.CANCEL)) {
                        // Cancel has an effect only when the dialog is on the are-you-sure step.
                        // On any other step it is ignored and Unit is still returned.
                        if (((DialogState) dialogState.getValue()).step == dialogStep) {
                            dialogViewModel.emit(finished);
                        }
                    } else if (dialogResult.equals(DialogButton.CONFIRM)) {
                        // Confirm on the are-you-sure step posts an analytics event before
                        // finishing. On other steps nothing happens.
                        if (((DialogState) dialogState.getValue()).step == dialogStep) {
                            AnalyticsTracker analyticsTracker2 = dialogViewModel.analytics;
                            analyticsTracker2.getClass();
                            AnalyticsTracker.backgroundHandler(
                                    analyticsTracker2, new SettingsEventFactory(analyticsTracker2, (byte) 26));
                            dialogViewModel.emit(finished);
                        }
                    } else {
                        if (!dialogResult.equals(DialogButton.RESET)) {
                            Preconditions.fail();
                            return null;
                        }
                        Object value;
                        // Reset moves the dialog back to the are-you-sure step with a
                        // compare-and-set loop, so a racing state change is retried rather than
                        // lost.
                        while (!dialogState.compareAndSet(
                                value = dialogState.getValue(),
                                DialogState.copy$default((DialogState) value, dialogStep, 0))) {}
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ExerciseSetupAction exerciseSetupAction = (ExerciseSetupAction) obj;
                    exerciseSetupAction.getClass();
                    ((ExerciseSetupViewModel) this.receiver).handleAction(exerciseSetupAction);
                    return Unit.INSTANCE;
                }
                // Opens the file read-only, asks the channel to flush its content and metadata to
                // storage, and closes it. The receiver is only null-checked; the file work does
                // not use it.
                case 11: {
                    File file = (File) obj;
                    file.getClass();
                    ((CacheManager) this.receiver).getClass();
                    FileChannel open =
                            FileChannel.open(file.toPath(), StandardOpenOption.READ);
                    try {
                        // force(true) also writes file metadata, not just content. An IOException
                        // here goes to the catch block.
                        open.force(true);
                    } catch (Throwable th) {
                        // On failure the channel is closed by the helper, given the original
                        // throwable, and that throwable is then rethrown. On success it is closed
                        // directly after the try.
                        try {
                            throw th;
                        } finally {
                            ReminderRepository.closeFinally(open, th);
                        }
                    }
                    open.close();
                    return Unit.INSTANCE;
                }
                // Same flow as the singles handler but for plan items on a different receiver.
                // Navigation and the upsell paywall go through a coroutine instead of a direct
                // emit, and the reminders token is accepted without doing anything.
                case 12: {
                    ScreenAction screenAction = (ScreenAction) obj;
                    screenAction.getClass();
                    RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) this.receiver;
                    remoteConfigHolder.getClass();
                    List list2 = Empty.EMPTY;
                    if (screenAction instanceof ItemTappedAction) {
                        Logger.logger.log("[PLANS_VIEWMODEL] ItemTapped");
                        ItemTappedAction itemTappedAction = (ItemTappedAction) screenAction;
                        ExerciseItem exerciseItem = itemTappedAction.item;
                        // Only plan items open setup. Single items tapped on this screen are
                        // ignored.
                        PlanItem planItem = exerciseItem instanceof PlanItem ? (PlanItem) exerciseItem : null;
                        if (planItem != null) {
                            PlanNavEvent planNavEvent =
                                    new PlanNavEvent(
                                            new ExerciseSetupNavData.OfPlan(
                                                    planItem.plan,
                                                    true,
                                                    false,
                                                    itemTappedAction.source,
                                                    null,
                                                    16,
                                                    null));
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(remoteConfigHolder),
                                    null,
                                    null,
                                    new SplashCoroutine(remoteConfigHolder, planNavEvent, null, (byte) 5),
                                    3);
                        }
                    } else if (screenAction instanceof SelectedIndexAction) {
                        int i5 = ((SelectedIndexAction) screenAction).index;
                        List list3;
                        if (i5 == -1) {
                            list3 = list2;
                        } else {
                            // Ids come from plan entries here, so a list with no plan items maps
                            // every entry to null and keeps no positions.
                            Iterable items = ((SinglesState) ((StateFlowImpl) remoteConfigHolder.uiState.flow).getValue()).items;
                            ArrayList ids = new ArrayList<>(IterableUtils.collectionSizeOrDefault(items, 10));
                            for (ListEntry listEntry : (Iterable<ListEntry>) items) {
                                ExerciseEntry exerciseEntry;
                                if (listEntry instanceof ExerciseEntry) {
                                    exerciseEntry = (ExerciseEntry) listEntry;
                                } else {
                                    exerciseEntry = null;
                                }
                                String id;
                                if (exerciseEntry != null) {
                                    ExerciseItem entryItem = exerciseEntry.item;
                                    PlanItem entryPlan;
                                    if (entryItem instanceof PlanItem) {
                                        entryPlan = (PlanItem) entryItem;
                                    } else {
                                        entryPlan = null;
                                    }
                                    if (entryPlan != null) {
                                        id = entryPlan.plan.id;
                                    } else {
                                        id = null;
                                    }
                                } else {
                                    id = null;
                                }
                                ids.add(id);
                            }
                            List knownIds = remoteConfigHolder.knownIds;
                            ArrayList positions = new ArrayList<>(IterableUtils.collectionSizeOrDefault(ids, 10));
                            for (Object idObj : ids) {
                                // Reuses the counter declared at the top of invoke. It starts at
                                // zero because this case runs at most once per call.
                                int next = i + 1;
                                if (i < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                String id = (String) idObj;
                                Integer position;
                                found: {
                                    notFound: {
                                        if (id != null && (knownIds == null || !knownIds.isEmpty())) {
                                            Iterator iterator = knownIds.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break notFound;
                                                }
                                            } while (!ObjectUtils.areEqual((String) iterator.next(), id));
                                            position = i;
                                            break found;
                                        }
                                    }
                                    position = null;
                                }
                                positions.add(position);
                                i = next;
                            }
                            ArrayList laterPositions = new ArrayList<>();
                            for (Object positionObj : positions) {
                                Integer position = (Integer) positionObj;
                                // Positions after the selected index are kept. For plan positions
                                // [1, 4] and index 2, the result is [4]; for index 4 it is empty,
                                // which clears knownIds.
                                if (position != null && position.intValue() > i5) {
                                    laterPositions.add(positionObj);
                                }
                            }
                            list3 = CollectionUtils.toList(laterPositions);
                        }
                        if (list3.isEmpty()) {
                            remoteConfigHolder.knownIds = list2;
                        }
                        StateFlowImpl stateFlowImpl13 = remoteConfigHolder.mutableState;
                        Object value;
                        while (!stateFlowImpl13.compareAndSet(
                                value = stateFlowImpl13.getValue(),
                                SinglesState.copy$default((SinglesState) value, null, list3, 1))) {}
                    } else if (screenAction.equals(SleepUpsellAction.token)) {
                        // The plans screen reports its own paywall source, so paywall analytics
                        // can tell it apart from the singles and sleep sources.
                        ShowPaywall showPaywall =
                                new ShowPaywall(
                                        PaywallSources.PLANS_SCREEN_UPSELL_ACTION);
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(remoteConfigHolder),
                                null,
                                null,
                                new SplashCoroutine(remoteConfigHolder, showPaywall, null, (byte) 5),
                                3);
                    } else if (!screenAction.equals(SleepRemindersAction.token)) {
                        Preconditions.fail();
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                // A third copy of the list-screen flow, on a receiver whose navigation and paywall
                // events both go through the same coroutine tag.
                case 13: {
                    ScreenAction screenAction2 = (ScreenAction) obj;
                    screenAction2.getClass();
                    NotificationsRepository notificationsRepository = (NotificationsRepository) this.receiver;
                    notificationsRepository.getClass();
                    List list4 = Empty.EMPTY;
                    if (screenAction2 instanceof ItemTappedAction) {
                        ItemTappedAction itemTappedAction2 = (ItemTappedAction) screenAction2;
                        ExerciseItem exerciseItem2 = itemTappedAction2.item;
                        // Only single items are acted on. Other tapped items return Unit with no
                        // navigation.
                        OfSingleItem ofSingleItem = exerciseItem2 instanceof OfSingleItem ? (OfSingleItem) exerciseItem2 : null;
                        if (ofSingleItem != null) {
                            SingleSetupNavEvent singleSetupNavEvent =
                                    new SingleSetupNavEvent(
                                            new ExerciseSetupNavData.OfSingle(
                                                    ofSingleItem.data,
                                                    true,
                                                    false,
                                                    itemTappedAction2.source,
                                                    null,
                                                    16,
                                                    null));
                            BuildersKt.launch$default(
                                    ViewModelScopeProvider.viewModelScopeOf(notificationsRepository),
                                    null,
                                    null,
                                    new SplashCoroutine(notificationsRepository, singleSetupNavEvent, null, (byte) 24),
                                    3);
                        }
                    } else if (screenAction2 instanceof SelectedIndexAction) {
                        int i6 = ((SelectedIndexAction) screenAction2).index;
                        List list5;
                        if (i6 == -1) {
                            list5 = list4;
                        } else {
                            // The same id scan as case 14, reading single-exercise ids from this
                            // receiver's published state.
                            Iterable items = ((SinglesState) ((StateFlowImpl) notificationsRepository.uiState.flow).getValue()).items;
                            ArrayList ids = new ArrayList<>(IterableUtils.collectionSizeOrDefault(items, 10));
                            for (ListEntry listEntry : (Iterable<ListEntry>) items) {
                                ExerciseEntry exerciseEntry;
                                if (listEntry instanceof ExerciseEntry) {
                                    exerciseEntry = (ExerciseEntry) listEntry;
                                } else {
                                    exerciseEntry = null;
                                }
                                String id;
                                if (exerciseEntry != null) {
                                    ExerciseItem entryItem = exerciseEntry.item;
                                    OfSingleItem entrySingle;
                                    if (entryItem instanceof OfSingleItem) {
                                        entrySingle = (OfSingleItem) entryItem;
                                    } else {
                                        entrySingle = null;
                                    }
                                    if (entrySingle != null) {
                                        id = entrySingle.data.id;
                                    } else {
                                        id = null;
                                    }
                                } else {
                                    id = null;
                                }
                                ids.add(id);
                            }
                            List knownIds = notificationsRepository.knownIds;
                            ArrayList positions = new ArrayList<>(IterableUtils.collectionSizeOrDefault(ids, 10));
                            for (Object idObj : ids) {
                                int next = i + 1;
                                if (i < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                String id = (String) idObj;
                                Integer position;
                                found: {
                                    notFound: {
                                        if (id != null && (knownIds == null || !knownIds.isEmpty())) {
                                            Iterator iterator = knownIds.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break notFound;
                                                }
                                            } while (!ObjectUtils.areEqual((String) iterator.next(), id));
                                            position = i;
                                            break found;
                                        }
                                    }
                                    position = null;
                                }
                                positions.add(position);
                                i = next;
                            }
                            ArrayList laterPositions = new ArrayList<>();
                            for (Object positionObj : positions) {
                                Integer position = (Integer) positionObj;
                                if (position != null && position.intValue() > i6) {
                                    laterPositions.add(positionObj);
                                }
                            }
                            list5 = CollectionUtils.toList(laterPositions);
                        }
                        // Empty results reset this receiver's knownIds, independently of the other
                        // two screens' lists.
                        if (list5.isEmpty()) {
                            notificationsRepository.knownIds = list4;
                        }
                        StateFlowImpl stateFlowImpl14 = notificationsRepository.mutableState;
                        Object value;
                        while (!stateFlowImpl14.compareAndSet(
                                value = stateFlowImpl14.getValue(),
                                SinglesState.copy$default((SinglesState) value, null, list5, 1))) {}
                    } else if (screenAction2.equals(SleepUpsellAction.token)) {
                        // This screen opens the paywall with the singles-screen source, not the
                        // sleep upsell source used in handleSinglesAction.
                        SinglesScreenNav singlesScreenNav =
                                new SinglesScreenNav(PaywallSources.SINGLES_SCREEN);
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(notificationsRepository),
                                null,
                                null,
                                new SplashCoroutine(notificationsRepository, singlesScreenNav, null, (byte) 24),
                                3);
                    } else if (!screenAction2.equals(SleepRemindersAction.token)) {
                        Preconditions.fail();
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                // Delegates to handleSinglesAction, which keeps its own counter and emits events
                // directly instead of through a coroutine.
                case 14:
                    return handleSinglesAction(obj);
                // The set argument is only null-checked. The work is done on a snapshot of the
                // registry's entries.
                case 15: {
                    ((Set) obj).getClass();
                    ListenerRegistry listenerRegistry = (ListenerRegistry) this.receiver;
                    // The lock is held only while copying, so code reacting to the entries runs
                    // without it and cannot deadlock with a thread that registers while holding
                    // it.
                    ReentrantLock lock = listenerRegistry.lock;
                    lock.lock();
                    Iterable copyOf;
                    try {
                        // The copy is taken inside the try so the finally block below always
                        // releases the lock, even if the copy throws.
                        copyOf = CollectionUtils.copyOf((Iterable) listenerRegistry.entries.values());
                    } finally {
                        lock.unlock();
                    }
                    Iterator iterator = copyOf.iterator();
                    if (iterator.hasNext()) {
                        ((PendingItem) iterator.next()).getClass();
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
                // Hands the throwable to the receiver's handler. This case has no null check, so a
                // null reaches the handler as is.
                case 16: {
                    Throwable th2 = (Throwable) obj;
                    ((ThrowableHandler) this.receiver).handle(th2);
                    return Unit.INSTANCE;
                }
                // Forwards the action straight to the view model's own handler. The null check
                // above keeps null out of it.
                case 17: {
                    TodayAction todayAction = (TodayAction) obj;
                    todayAction.getClass();
                    ((TodayViewModel) this.receiver).handleAction(todayAction);
                    return Unit.INSTANCE;
                }
                case 18: {
                    UiEvent uiEvent = (UiEvent) obj;
                    uiEvent.getClass();
                    ((PurchaseFlowViewModel) this.receiver).handleUiEvent(uiEvent);
                    return Unit.INSTANCE;
                }
                // Cases 19 to 22 each call one private handler and return whatever it returns,
                // including null after a failed precondition.
                case 19:
                    return handleSettingsAction(obj);
                case 20:
                    return handleProgressAction(obj);
                case 21:
                    return handlePermissionAction(obj);
                case 22:
                    return handleMivoViaAction(obj);
                // Cases 23 to 25 flush the queue under its monitor, so a flush never overlaps
                // another synchronized call on the same queue. The argument is taken as a long
                // through Number, so an Integer or Long both work.
                case 23: {
                    long longValue = ((Number) obj).longValue();
                    EventQueue eventQueue = (EventQueue) this.receiver;
                    synchronized (eventQueue) {
                        eventQueue.flush(longValue, "events");
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    long longValue2 = ((Number) obj).longValue();
                    EventQueue eventQueue2 = (EventQueue) this.receiver;
                    synchronized (eventQueue2) {
                        // Same flush as case 23, but for the identify stream instead of the event
                        // stream.
                        eventQueue2.flush(longValue2, "identifys");
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    long longValue3 = ((Number) obj).longValue();
                    EventQueue eventQueue3 = (EventQueue) this.receiver;
                    synchronized (eventQueue3) {
                        // Flushes only when at least four items are pending. With three pending
                        // nothing is sent, and the items wait for the next call.
                        if (eventQueue3.pendingCount >= 4) {
                            eventQueue3.flush(longValue3, "identify_interceptor");
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Forwards the search action to the view model after a null check.
                case 26: {
                    SearchAction searchAction = (SearchAction) obj;
                    searchAction.getClass();
                    ((SearchViewModel) this.receiver).onAction(searchAction);
                    return Unit.INSTANCE;
                }
                // Cases 27 and 28 do the same thing: unbox a float and return the receiver's
                // transform of it instead of Unit.
                case 27:
                    return ((FloatTransform) this.receiver).transform(
                            ((Number) obj).floatValue());
                case 28:
                    return ((FloatTransform) this.receiver).transform(
                            ((Number) obj).floatValue());
                // Any classId not matched above, including 29 and above or a negative byte, is
                // handled as a content event on a content view model.
                default: {
                    ContentEvent contentEvent = (ContentEvent) obj;
                    contentEvent.getClass();
                    ContentViewModel contentViewModel = (ContentViewModel) this.receiver;
                    contentViewModel.getClass();
                    // Fetching launches the load coroutine first and then sets the status to show
                    // content. The coroutine may run after the status change, so the screen can
                    // show content before the load finishes.
                    if (contentEvent.equals(ContentEvent.FETCH_CONTENT)) {
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(contentViewModel),
                                null,
                                null,
                                new ContentCoroutine(contentViewModel, null, (byte) 0),
                                3);
                        StateFlowImpl contentState = contentViewModel.contentState;
                        Object value;
                        do {
                            value = contentState.getValue();
                            ContentState previousState = (ContentState) value;
                        } while (!contentState.compareAndSet(value, new ContentState(ContentStatus.SHOW_CONTENT)));
                    } else if (contentEvent.equals(ContentEvent.IN_APP_MESSAGE_DISMISSED)) {
                        ContentAction contentAction = ContentAction.token;
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(contentViewModel),
                                null,
                                null,
                                new UpdateCoroutine(contentViewModel, contentAction, null, (byte) 3),
                                3);
                    } else {
                        if (!contentEvent.equals(ContentEvent.VIEW_APPEARED)) {
                            Preconditions.fail();
                            return null;
                        }
                        BuildersKt.launch$default(
                                ViewModelScopeProvider.viewModelScopeOf(contentViewModel),
                                null,
                                null,
                                new UpdateCoroutine(contentViewModel, null, (byte) 2),
                                3);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every case runs inside this try, so a checked exception such as an IOException from
            // the file channel or a JSONException from the plan handler leaves invoke as itself,
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as the caller is not declared to throw them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so it cannot fail at runtime. The method always
        // throws here and never returns, which is why callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
