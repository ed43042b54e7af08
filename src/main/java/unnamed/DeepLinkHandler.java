/*
 * Turns an incoming Android Uri into an in-app destination and drives the navigation to it.
 * handleDeepLink first refuses links while logged out or while the current back-stack entry is an
 * excluded fragment, may trigger a purchaser-info refresh, then parses the balanceapp scheme's
 * host and query into a target object and branches on that target's type. Simple targets go
 * through the static helpers, which put a tab name or flags in a Bundle and navigate to the main
 * screen. Paywall, purchase and restore work is launched as coroutines, while plan and single
 * setup load data through a handler-posted task whose observer is kept in subscriptions. The
 * isProcessing flag, exposed as isProcessingFlow, is raised when a plan or single setup begins.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.SharingSources;
import com.dalnolix.geonosis.features.deep_linking.DeepLinkParser$UnrecognizedDeepLink;
import com.dalnolix.geonosis.features.deep_linking.DeepLinkParser$UnrecognizedProfileTab;
import com.dalnolix.geonosis.features.deep_linking.DeepLinkParser$UnrecognizedSettingsDestination;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;
import com.dalnolix.geonosis.helpers.ExerciseProvider$UserNotLoggedInException;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import androidx.navigation.NavOptions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;

/**
 * Holds the collaborators handed in at construction plus two pieces of mutable state, the
 * subscription set and the processing flag, shared across calls to handleDeepLink.
 */
public final class DeepLinkHandler {
    /**
     * Holds the observer of the most recent plan or single setup; it is cleared before each
     * paywall, plan or single launch, so each new one drops the earlier observers held here.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable((byte) 0);
    /**
     * Destinations where deep links are ignored: the onboarding and exercise screens. Matched
     * against the id of the current back-stack entry's destination.
     */
    public static final Set<Integer> excludedFragmentIds = Sets.of(new Integer[]{R.id.onboardingFragment, R.id.exerciseFragment});
    public final ActivityRouter activityRouter;
    public final IoScope scope;
    public final SingleWrapperProvider featureFlags;
    public final DeepLinkDependencies deps;
    public final SleepSyncer config;
    public final PurchaseResubscriber purchaseResubscriber;
    public final SessionManager3 sessionManager;
    /**
     * Starts false and is set to true when a plan or single setup begins; nothing in this class
     * sets it back.
     */
    public final MutableStateFlow isProcessing;
    /**
     * Read-only view over isProcessing, so outside code can observe the flag without changing it.
     */
    public final StateFlow isProcessingFlow;
    public final MultiTypeHolder shareHolder;

    /**
     * The module and the managerDepsProvider parameters are not stored; every other argument
     * becomes a final field.
     */
    public DeepLinkHandler(DeepLinkModule module, SessionManager3 sessionManager,
                           DeepLinkDependencies deps,
                           TaggedDispatcher5 managerDepsProvider,
                           PurchaseResubscriber purchaseResubscriber,
                           ActivityRouter activityRouter,
                           MultiTypeHolder shareHolder, IoScope scope,
                           SleepSyncer config,
                           SingleWrapperProvider featureFlags) {
        this.sessionManager = sessionManager;
        this.deps = deps;
        this.purchaseResubscriber = purchaseResubscriber;
        this.activityRouter = activityRouter;
        this.shareHolder = shareHolder;
        this.scope = scope;
        this.config = config;
        this.featureFlags = featureFlags;
        this.isProcessing = StateFlows.create(Boolean.FALSE);
        this.isProcessingFlow = DpConverter.asStateFlow(this.isProcessing);
    }

    /**
     * Lowercases the enum name with Locale.ROOT so the tab key does not change with the device
     * language; for example HomeTab.SLEEP is stored as "sleep".
     */
    public static void navigateToHomeTab(HomeTab homeTab, ClickHandler clickHandler, Bundle bundle) {
        String lowerCase = homeTab.name().toLowerCase(Locale.ROOT);
        bundle.putString("initialTabName", lowerCase);
        // Passing 4 leaves bit 2 clear (4 & 2 == 0), so the bundle holding the tab name is kept
        // rather than replaced.
        navigateToMainScreenDefault(clickHandler, bundle, 4);
    }

    /**
     * The flag z only adds skipRepeatPaywall to the bundle when true; every caller in this class
     * reaches this through navigateToMainScreenDefault, which passes false.
     */
    public static void navigateToMainScreen(ClickHandler clickHandler, Bundle bundle, boolean z) {
        int i;
        Logger2.logger.info("Navigate to Home Tab Bar Fragment clearing stack");
        Logger2.logger.debug("[DEBUG_DEEPLINK] NAVIGATOR, will skip repeat paywall: " + z);
        if (z) {
            bundle.putBoolean("skipRepeatPaywall", true);
        }
        i = R.id.main_nav_graph;
        // Navigates to the main screen with options that name the main nav graph as the pop-up
        // target, matching the "clearing stack" log; the -1 values fill the four animation slots.
        clickHandler.navigate(R.id.mainScreenFragment, bundle, new NavOptions(false, false, i, false, false, -1, -1, -1, -1));
    }

    /**
     * Only bit 2 of n is read. For example n = 6 gives 6 & 2 == 2 and a fresh Bundle replaces the
     * null callers pass, while n = 4 gives 0 and the caller's bundle is used as is.
     */
    public static void navigateToMainScreenDefault(ClickHandler clickHandler, Bundle bundle, int n) {
        // Bit 2 set means no bundle was passed in.
        if ((n & 2) != 0) {
            bundle = new Bundle();
        }
        // Always passes false, so navigation from this path never sets skipRepeatPaywall.
        DeepLinkHandler.navigateToMainScreen(clickHandler, bundle, false);
    }

    /**
     * Returns true when the link was handled or deliberately ignored (logged out, excluded screen)
     * and false when no target could be built or the target type matched no branch. Parsing and
     * navigation happen in this one call; the paywall, purchase, restore and setup loads continue
     * asynchronously after it returns.
     */
    public final boolean handleDeepLink(Uri uri, ClickHandler clickHandler) {
        // The handler and the dependency bundle's own session manager are used only by the plan
        // and single setup branches; installWidgetTarget is both the value the install_widget host
        // maps to and the value compared against at the end.
        DeepLinkDependencies deps = this.deps;
        Handler handler = deps.handler;
        SessionManager3 depsSessionManager = deps.sessionManager;
        DeepLinkDefaults installWidgetTarget = DeepLinkDefaults.INSTANCE;
        Context context = clickHandler.context;
        // Checked before anything else, so a logged-out user never triggers the refresh or parsing
        // below, and the link is reported as consumed.
        if (!this.sessionManager.isLoggedIn()) {
            Logger2.logger.info("Ignoring deep link because user is not logged in");
            return true;
        }
        // When the back stack is empty, currentEntry is null, contains(null) is false, and the
        // link proceeds.
        final Set<Integer> excluded = DeepLinkHandler.excludedFragmentIds;
        final Node currentEntry = clickHandler.backStack.currentEntry();
        if (CollectionsKt.contains((Iterable) excluded, currentEntry != null ? Integer.valueOf(currentEntry.destination.id) : null)) {
            Logger2.logger.info("Ignoring deep link because user is in a disallowed fragment");
            return true;
        }
        String refreshValue;
        boolean refresh;
        // The refresh only fires for the balanceapp scheme with refresh_purchaser_info_cache
        // exactly "true"; "TRUE" or "1" leave refresh false, unlike the case-insensitive
        // resubscribe check further down.
        if (Intrinsics.areEqual(uri.getScheme(), "balanceapp")
                && (refreshValue = uri.getQueryParameter("refresh_purchaser_info_cache")) != null) {
            refresh = refreshValue.equals("true");
        } else {
            refresh = false;
        }
        final IoScope ioScope = this.scope;
        // The refresh runs before the target is parsed, so it still happens when the rest of the
        // link turns out to be unrecognised.
        if (refresh) {
            this.purchaseResubscriber.deps.refresh();
            final Clock3 main = SystemHolder.main;
            // The restore work runs on the IO dispatcher in the handler's scope and is not
            // awaited; navigation below proceeds independently of it.
            CoroutineLauncher.launch(ioScope, Encryptor.io, null, new PurchaseRestoreAction(this, null, (byte) 0), 2);
        }
        DeepLinkTarget target;
        // Any other scheme yields a null target, which ends in the "Unknown deep link format" log
        // and a false result.
        if (!Intrinsics.areEqual(uri.getScheme(), "balanceapp")) {
            target = null;
        } else {
            final String host = uri.getHost();
            if (Intrinsics.areEqual(host, "support")) {
                target = SupportTarget.INSTANCE;
            } else {
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                String sku;
                // A purchase host without purchase_sku falls through to the later checks; with no
                // plan or single id it reaches the host switch, which has no purchase case, so it
                // is reported as unrecognised.
                if (Intrinsics.areEqual(host, "purchase") && queryParameterNames.contains("purchase_sku")
                        && (sku = uri.getQueryParameter("purchase_sku")) != null) {
                    target = new PurchaseTarget(sku);
                } else if (Intrinsics.areEqual(host, "recommended_item")) {
                    target = RecommendedItemTarget.INSTANCE;
                } else if (queryParameterNames.contains("plan_id")) {
                    String sessionId = uri.getQueryParameter("session_id");
                    boolean startsSession;
                    // should_start is only honoured together with a session_id; without one the
                    // plan never auto-starts. Boolean.parseBoolean is true only for "true" in any
                    // case, so a missing or other value gives false.
                    if (sessionId == null) {
                        startsSession = false;
                    } else {
                        startsSession = Boolean.parseBoolean(uri.getQueryParameter("should_start"));
                    }
                    String planId = uri.getQueryParameter("plan_id");
                    Objects.requireNonNull(planId);
                    String source = uri.getQueryParameter("source");
                    // A missing source becomes an empty string, so the target never carries a null
                    // source.
                    target = new PlanSetup(planId, sessionId, startsSession, source == null ? "" : source);
                } else {
                    // single_group_id wins when both ids are present; single_id is only read when
                    // the group id is absent.
                    String singleId = uri.getQueryParameter("single_group_id");
                    if (singleId == null) {
                        singleId = uri.getQueryParameter("single_id");
                    }
                    // Unlike plans, should_start for a single does not depend on any other
                    // parameter.
                    if (singleId != null) {
                        boolean shouldStart = Boolean.parseBoolean(uri.getQueryParameter("should_start"));
                        String source = uri.getQueryParameter("source");
                        target = new SingleSetup(singleId, source == null ? "" : source, shouldStart);
                    } else {
                        // hostIndex stays 0 for a null host or any host not listed; the switch
                        // narrows by hashCode and each equals call confirms the match, so a
                        // colliding but different host still stays at 0.
                        int hostIndex = 0;
                        if (host != null) {
                            switch (host.hashCode()) {
                                case 110534465:
                                    if (host.equals("today")) {
                                        hostIndex = 1;
                                    }
                                    break;
                                case 109522647:
                                    if (host.equals("sleep")) {
                                        hostIndex = 2;
                                    }
                                    break;
                                case 106748522:
                                    if (host.equals("plans")) {
                                        hostIndex = 3;
                                    }
                                    break;
                                case 2094531883:
                                    if (host.equals("singles")) {
                                        hostIndex = 4;
                                    }
                                    break;
                                case 1859894632:
                                    if (host.equals("install_widget")) {
                                        hostIndex = 5;
                                    }
                                    break;
                                case 1434631203:
                                    if (host.equals("settings")) {
                                        hostIndex = 6;
                                    }
                                    break;
                                case 109400031:
                                    if (host.equals("share")) {
                                        hostIndex = 7;
                                    }
                                    break;
                                case -14950070:
                                    if (host.equals("sleepreminders")) {
                                        hostIndex = 8;
                                    }
                                    break;
                                case -309425751:
                                    if (host.equals("profile")) {
                                        hostIndex = 9;
                                    }
                                    break;
                                case -786387342:
                                    if (host.equals("paywall")) {
                                        hostIndex = 10;
                                    }
                                    break;
                                default:
                            }
                        }
                        // Index 0 falls to the default branch, which reports the link and leaves
                        // the target null.
                        switch (hostIndex) {
                            case 10: {
                                String type = uri.getQueryParameter("type");
                                // The default trigger type, used when type is missing,
                                // unrecognised, or yearlyDiscounted.
                                PurchaseTriggerType purchaseTriggerType = PurchaseTriggerType.DISCOUNTED_YEAR_40_OFF;
                                PurchaseTrigger.Deeplink deeplink;
                                if (type != null) {
                                    // Stays -1 for any type string not listed, which selects the
                                    // reporting default below.
                                    int typeIndex = -1;
                                    switch (type.hashCode()) {
                                        case 960570313:
                                            if (type.equals("lifetime")) {
                                                typeIndex = 2;
                                            }
                                            break;
                                        case 314664906:
                                            if (type.equals("yearlyDiscounted")) {
                                                typeIndex = 0;
                                            }
                                            break;
                                        case -1059774778:
                                            if (type.equals("annualSale")) {
                                                typeIndex = 1;
                                            }
                                            break;
                                        default:
                                    }
                                    switch (typeIndex) {
                                        case 2:
                                            deeplink = new PurchaseTrigger.Deeplink(PurchaseTriggerType.LIFETIME);
                                            break;
                                        case 1:
                                            deeplink = new PurchaseTrigger.Deeplink(PurchaseTriggerType.ANNUAL_SALE);
                                            break;
                                        case 0:
                                            deeplink = new PurchaseTrigger.Deeplink(purchaseTriggerType);
                                            break;
                                        default:
                                            // An unknown type is reported but still opens the
                                            // paywall with the default trigger rather than failing
                                            // the link.
                                            Logger2.logger.report(new Exception(HashCodeUtils.concat("Could not recognize purchase type '", type, "' while parsing deep link")));
                                            deeplink = new PurchaseTrigger.Deeplink(purchaseTriggerType);
                                            break;
                                    }
                                } else {
                                    deeplink = new PurchaseTrigger.Deeplink(purchaseTriggerType);
                                }
                                target = new PaywallTarget(deeplink);
                                break;
                            }
                            case 9: {
                                String tabName = uri.getQueryParameter("tab");
                                ProfileTab tab;
                                // Only skills and badges map to a tab; anything else is reported
                                // and the profile still opens, just without a tab.
                                if (tabName != null) {
                                    if (tabName.equals("skills")) {
                                        tab = ProfileTab.SKILLS;
                                    } else if (tabName.equals("badges")) {
                                        tab = ProfileTab.BADGES;
                                    } else {
                                        Logger2.logger.report(new DeepLinkParser$UnrecognizedProfileTab(HashCodeUtils.concat("Could not recognized profile tab '", tabName, "' while parsing deep link")));
                                        tab = null;
                                    }
                                } else {
                                    tab = null;
                                }
                                // A null tab is allowed here; the navigation branch only adds
                                // profileTab to the bundle when it is non-null.
                                target = new ProfileTarget(tab);
                                break;
                            }
                            case 8:
                                target = SharedInstanceHolder.INSTANCE;
                                break;
                            case 7:
                                target = ShareTarget.INSTANCE;
                                break;
                            case 6: {
                                String settingType = uri.getQueryParameter("setting_type");
                                SettingsDestination destination;
                                // Only subscription and notifications map to a destination; an
                                // unknown value is reported and settings still open with a null
                                // destination.
                                if (settingType != null) {
                                    if (settingType.equals("subscription")) {
                                        destination = SettingsDestination.SUBSCRIPTION;
                                    } else if (settingType.equals("notifications")) {
                                        destination = SettingsDestination.PUSH_NOTIFICATIONS;
                                    } else {
                                        Logger2.logger.report(new DeepLinkParser$UnrecognizedSettingsDestination(HashCodeUtils.concat("Could not recognize settings destination '", settingType, "' while parsing deep link")));
                                        destination = null;
                                    }
                                } else {
                                    destination = null;
                                }
                                target = new SettingsRoute(destination);
                                break;
                            }
                            case 5:
                                target = installWidgetTarget;
                                break;
                            case 4:
                                target = SinglesTarget.INSTANCE;
                                break;
                            case 3:
                                target = DefaultCase.INSTANCE;
                                break;
                            case 2:
                                target = SleepTarget.INSTANCE;
                                break;
                            case 1: {
                                String fragment = uri.getFragment();
                                target = new TodayTarget(fragment == null || fragment.length() == 0 ? null : fragment);
                                break;
                            }
                            default:
                                // The unrecognised link is reported here and then also logged
                                // below as an unknown format before returning false.
                                Logger2.logger.report(new DeepLinkParser$UnrecognizedDeepLink(ProviderFactory2.formatMessage(uri, "Unrecognized deep link: ")));
                                target = null;
                                break;
                        }
                    }
                }
            }
        }
        // This shared bundle is only passed by the Today, plans, sleep and singles branches, so
        // resubscribe only reaches those destinations; the other branches build their own bundles
        // or pass null.
        Bundle bundle = new Bundle();
        boolean resubscribe;
        if (!Intrinsics.areEqual(uri.getScheme(), "balanceapp")) {
            resubscribe = false;
        } else {
            // Compared ignoring case, so resubscribe=TRUE also starts the flow; a missing
            // parameter compares unequal and gives false.
            resubscribe = StringUtils.equalsIgnoreCase(uri.getQueryParameter("resubscribe"), "true", true);
        }
        if (resubscribe) {
            bundle.putBoolean("shouldStartResubscribeFlow", true);
        }
        if (target != null) {
            if (target instanceof TodayTarget) {
                HomeTab homeTab = HomeTab.TODAY;
                // The scroll target may be null, in which case the key is stored with a null
                // value.
                bundle.putString("todayScrollTarget", ((TodayTarget) target).scrollTarget);
                DeepLinkHandler.navigateToHomeTab(homeTab, clickHandler, bundle);
            } else {
                if (target instanceof DefaultCase) {
                    DeepLinkHandler.navigateToHomeTab(HomeTab.PLANS, clickHandler, bundle);
                } else {
                    if (target instanceof SleepTarget) {
                        DeepLinkHandler.navigateToHomeTab(HomeTab.SLEEP, clickHandler, bundle);
                    } else {
                        if (target instanceof SharedInstanceHolder) {
                            // Uses a fresh bundle, so the resubscribe flag is not carried to the
                            // sleep tab on this path.
                            DeepLinkHandler.navigateToHomeTab(HomeTab.SLEEP, clickHandler, new Bundle());
                            SleepRemindersToggle toggle = SleepRemindersToggle.DEFAULT;
                            // The reminder event is dispatched only after navigation to the sleep
                            // tab has been requested.
                            clickHandler.dispatch(new SleepRemindersEvent(toggle));
                        } else {
                            if (target instanceof ShareTarget) {
                                // Passing null with 6 makes navigateToMainScreenDefault build an
                                // empty bundle; the share event follows once the main screen has
                                // been requested.
                                DeepLinkHandler.navigateToMainScreenDefault(clickHandler, null, 6);
                                SharingSources sources = SharingSources.DEEPLINK;
                                clickHandler.dispatch(new ShareEvent(sources));
                            } else {
                                if (target instanceof SinglesTarget) {
                                    DeepLinkHandler.navigateToHomeTab(HomeTab.SINGLES, clickHandler, bundle);
                                } else {
                                    if (target instanceof ProfileTarget) {
                                        // A separate bundle is used, so resubscribe is dropped on
                                        // the profile path; the tab name is stored by its enum
                                        // name, for example "BADGES".
                                        Bundle profileBundle = new Bundle();
                                        ProfileTab tab = ((ProfileTarget) target).tab;
                                        if (tab != null) {
                                            profileBundle.putString("profileTab", tab.name());
                                        }
                                        DeepLinkHandler.navigateToHomeTab(HomeTab.PROFILE, clickHandler, profileBundle);
                                    } else {
                                        if (target instanceof SettingsRoute) {
                                            SettingsDestination destination = ((SettingsRoute) target).destination;
                                            // The settings action id is named from the main screen
                                            // fragment, so the main-screen navigation is issued
                                            // first and the settings action second.
                                            DeepLinkHandler.navigateToMainScreenDefault(clickHandler, null, 6);
                                            String destinationName = destination != null ? destination.name() : null;
                                            Bundle settingsBundle = new Bundle();
                                            // A null destination still stores the key with a null
                                            // value, letting settings open without a sub-page.
                                            settingsBundle.putString("settingsDestination", destinationName);
                                            clickHandler.navigate(R.id.action_mainScreenFragment_to_settings_fragment, settingsBundle, null);
                                        } else {
                                            if (target instanceof PaywallTarget) {
                                                PaywallTarget paywallTarget = (PaywallTarget) target;
                                                Logger2.logger.debug("[DEBUG_DEEPLINK] navigating to paywall: " + paywallTarget);
                                                // Clearing drops any earlier setup observers before
                                                // the paywall task starts.
                                                this.subscriptions.clear();
                                                // The paywall navigation runs asynchronously in the
                                                // IO scope, so this method returns true before the
                                                // paywall is shown.
                                                CoroutineLauncher.launch(ioScope, null, null, new PaywallNavigationTask(this, clickHandler, paywallTarget, null, (byte) 5), 3);
                                            } else {
                                                if (target instanceof PlanSetup) {
                                                    PlanSetup planSetup = (PlanSetup) target;
                                                    Object value;
                                                    // The compare-and-set loop retries if another writer
                                                    // changes the flag between the read and the set, so
                                                    // it always ends with the flag true whatever it held
                                                    // before.
                                                    do {
                                                        value = this.isProcessing.getValue();
                                                    } while (!this.isProcessing.compareAndSet(value, Boolean.TRUE));
                                                    // Clearing before the new observer is added leaves
                                                    // this setup's observer as the only one held.
                                                    this.subscriptions.clear();
                                                    String planId = planSetup.planId;
                                                    // The callback receives the plan setup, this handler
                                                    // and the click handler, so it can navigate once the
                                                    // plan result arrives.
                                                    StringRequest observer = new StringRequest(new SetupNavigationCallback(planSetup, this, clickHandler, (byte) 2), DispatchHolder.VARIANT_3, (byte) 1);
                                                    // Loads the plan on the handler thread and reports the result to the observer.
                                                    try {
                                                        ObserverImpl emitter = new ObserverImpl(observer);
                                                        // The observer is subscribed to the emitter before
                                                        // any work is posted, so an immediate error below
                                                        // still reaches it.
                                                        observer.subscribe(emitter);
                                                        try {
                                                            // Login is re-checked through the dependency
                                                            // bundle's session manager; when logged out the
                                                            // error goes to the observer instead of posting the
                                                            // load.
                                                            if (!depsSessionManager.isLoggedIn()) {
                                                                emitter.onError(new ExerciseProvider$UserNotLoggedInException());
                                                            } else {
                                                                // The plan is loaded on the handler's thread; the
                                                                // posted task reports its outcome through the
                                                                // emitter.
                                                                handler.post(new PostedSubscribeTask(deps, planId, emitter, (byte) 0));
                                                            }
                                                        } catch (Throwable e) {
                                                            // Fatal errors are rethrown; any other failure while
                                                            // starting is delivered to the observer as an error.
                                                            CoroutineLauncher.throwIfFatal(e);
                                                            emitter.onError(e);
                                                        }
                                                    } catch (NullPointerException e) {
                                                        throw e;
                                                    } catch (Throwable e) {
                                                        CoroutineLauncher.throwIfFatal(e);
                                                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                                                        npe.initCause(e);
                                                        throw npe;
                                                    }
                                                    // The observer is added only after a successful
                                                    // subscribe, so a wrapped failure above leaves
                                                    // subscriptions empty.
                                                    this.subscriptions.add(observer);
                                                } else {
                                                    if (target instanceof SingleSetup) {
                                                        SingleSetup setup = (SingleSetup) target;
                                                        Object value;
                                                        do {
                                                            // Same flag update as the plan branch: it ends with
                                                            // isProcessing true whatever it held before.
                                                            value = this.isProcessing.getValue();
                                                        } while (!this.isProcessing.compareAndSet(value, Boolean.TRUE));
                                                        // Clearing before the add below leaves this single's
                                                        // observer as the only one held.
                                                        this.subscriptions.clear();
                                                        String singleId = setup.singleId;
                                                        // The callback receives the single setup so it can
                                                        // navigate once the single's result arrives.
                                                        StringRequest observer = new StringRequest(new SetupNavigationCallback(setup, this, clickHandler, (byte) 3), AppUtilities.VARIANT_3, (byte) 1);
                                                        // Loads the single on the handler thread and reports the result to the observer.
                                                        try {
                                                            ObserverImpl emitter = new ObserverImpl(observer);
                                                            observer.subscribe(emitter);
                                                            try {
                                                                // Login is checked again here; when logged out the
                                                                // observer receives the error and no load is posted.
                                                                if (!depsSessionManager.isLoggedIn()) {
                                                                    emitter.onError(new ExerciseProvider$UserNotLoggedInException());
                                                                } else {
                                                                    // The handler-posted task is the variant selected by
                                                                    // byte 1, carrying the single id instead of a plan
                                                                    // id.
                                                                    handler.post(new PostedSubscribeTask(deps, singleId, emitter, (byte) 1));
                                                                }
                                                            } catch (Throwable e) {
                                                                // Fatal errors are rethrown; other failures during
                                                                // start-up are sent to the observer.
                                                                CoroutineLauncher.throwIfFatal(e);
                                                                emitter.onError(e);
                                                            }
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable e) {
                                                            CoroutineLauncher.throwIfFatal(e);
                                                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                                                            npe.initCause(e);
                                                            throw npe;
                                                        }
                                                        // The observer is kept so the next paywall, plan or
                                                        // single launch can clear it.
                                                        this.subscriptions.add(observer);
                                                    } else {
                                                        if (target instanceof SupportTarget) {
                                                            // Opens support through the router with the click
                                                            // handler's context; the current activity is then
                                                            // finished only when that context is an Activity.
                                                            this.activityRouter.navigate(context, null);
                                                            Activity activity;
                                                            if (context instanceof Activity) {
                                                                activity = (Activity) context;
                                                            } else {
                                                                activity = null;
                                                            }
                                                            if (activity != null) {
                                                                activity.finish();
                                                            }
                                                        } else {
                                                            // The purchase only starts when the context is an
                                                            // Activity; otherwise nothing is launched, yet the
                                                            // method still returns true.
                                                            if (target instanceof PurchaseTarget) {
                                                                String sku = ((PurchaseTarget) target).sku;
                                                                Activity activity;
                                                                if (context instanceof Activity) {
                                                                    activity = (Activity) context;
                                                                } else {
                                                                    activity = null;
                                                                }
                                                                if (activity != null) {
                                                                    ActivityCallback callback = new ActivityCallback(clickHandler, (byte) 1);
                                                                    MultiTypeHolder shareHolder = this.shareHolder;
                                                                    // The purchase task runs in the share holder's own
                                                                    // scope, and the callback wraps the click handler so
                                                                    // it can be reached when the purchase flow finishes.
                                                                    CoroutineLauncher.launch((IoScope) shareHolder.scope, null, null, new PurchaseLaunchTask(shareHolder, sku, activity, callback, null), 3);
                                                                }
                                                            } else {
                                                                if (target instanceof RecommendedItemTarget) {
                                                                    // The recommended item data is put in the bundle,
                                                                    // and flag 4 keeps that bundle instead of replacing
                                                                    // it.
                                                                    Bundle setupBundle = new Bundle();
                                                                    setupBundle.putParcelable("setupExercise", new ExerciseSetupNavData.RecommendedItem(false, 1, null));
                                                                    DeepLinkHandler.navigateToMainScreenDefault(clickHandler, setupBundle, 4);
                                                                } else {
                                                                    // Matched by equality with the shared default
                                                                    // instance rather than by type, since the
                                                                    // install_widget host maps to that same value.
                                                                    if (target.equals(installWidgetTarget)) {
                                                                        // The main screen is requested first so that the
                                                                        // widget action, named from the main screen
                                                                        // fragment, follows it.
                                                                        DeepLinkHandler.navigateToMainScreenDefault(clickHandler, null, 6);
                                                                        Bundle widgetBundle = new Bundle();
                                                                        widgetBundle.putBoolean("shouldForceDarkMode", false);
                                                                        // The source is fixed to "deeplink" and the signup
                                                                        // destination is stored as a null value.
                                                                        widgetBundle.putString("source", "deeplink");
                                                                        widgetBundle.putString("signupDestination", null);
                                                                        clickHandler.navigate(R.id.action_mainScreenFragment_to_recommendationWidgetFragment, widgetBundle, null);
                                                                    } else {
                                                                        // Reached only by a target type none of the branches
                                                                        // above match; after the fail call the link is
                                                                        // reported as not handled.
                                                                        SecureClearKt.fail();
                                                                        return false;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every matched target returns true here, including the purchase branch when no
            // Activity was available.
            return true;
        }
        // Reached only when the target is null: a non-balanceapp scheme or a host that was
        // reported as unrecognised.
        Logger2.logger.info(ProviderFactory2.formatMessage(uri, "Unknown deep link format "));
        return false;
    }
}
