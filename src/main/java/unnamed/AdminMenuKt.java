/*
 * Builds, as Compose functions, the admin menu screen and a separate host for its debug routes.
 * AdminMenuScreen gets AdminMenuViewModel from the current view model store owner and reads its
 * uiState and overlayState. From that state it builds nine sections of items whose callbacks go
 * either to the view model's handleUIEvent or to the caller's onNavigate. It then chooses which
 * sections show, passes them with six callbacks to yz.a, and draws AdminMenuOverlay. DebugNavHost
 * keeps a saveable back stack that starts at DebugHubRoute and registers seven route classes with
 * their content.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation3.runtime.NavBackStack;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.admin_menu.DebugAnalyticsRoute;
import com.dalnolix.geonosis.admin_menu.DebugAnnualSaleRoute;
import com.dalnolix.geonosis.admin_menu.DebugExperimentVariantRoute;
import com.dalnolix.geonosis.admin_menu.DebugExperimentsRoute;
import com.dalnolix.geonosis.admin_menu.DebugHubRoute;
import com.dalnolix.geonosis.admin_menu.DebugInfoRoute;
import com.dalnolix.geonosis.admin_menu.DebugPlansRoute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The in-app admin menu: its hub screen and the navigation host for its debug routes.
 */
public abstract class AdminMenuKt {
	/**
	 * Composes the admin menu for navController; onNavigate receives the navigation actions of
	 * items that open another debug screen, while every other item callback goes through
	 * handleUIEvent. The whole item list is rebuilt from the current AdminMenuState on each pass
	 * through the first branch.
	 */
	public static final void AdminMenuScreen(il6 navController, Function1 onNavigate, Composer composer, int changed) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.d0(-836998186);
		// Packs change flags for the two parameters into dirty, with 4 or 2 for navController and
		// 32 or 16 for onNavigate. For example, with changed 0 and both h calls false, dirty is 2
		// | 16 = 18.
		int dirty = (composerImpl.h(navController) ? 4 : 2) | changed | (composerImpl.h(onNavigate) ? 32 : 16);
		ComposerImpl current;
		// With dirty 18, (dirty & 0x13) != 18 is false; any set change bit or bit 0 makes it true.
		// When S returns false, the else branch calls V and nothing below is rebuilt.
		if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
			jpa owner = wf5.a(composerImpl);
			// Without a view model store owner, the message goes to l0b.i and the function returns
			// before the view model or any item is created.
			if (owner == null) {
				l0b.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			cpa factory = zt7.B(kpa.b(owner), composerImpl);
			vy1 extras = kpa.a(owner);
			// The factory and extras both come from the same owner, so the view model is looked up
			// in that owner's store under AdminMenuViewModel's class.
			AdminMenuViewModel viewModel = (AdminMenuViewModel) yoa.a(c08.a(AdminMenuViewModel.class), owner, factory, extras, composerImpl);
			cd9 uiState = f5c.m(viewModel.uiState, composerImpl, 3);
			cd9 overlayState = f5c.m(viewModel.overlayState, composerImpl, 3);
			qa5 lifecycleOwner = (qa5) composerImpl.j(lf5.a);
			boolean collectorChanged = composerImpl.h(lifecycleOwner) | composerImpl.h(viewModel) | composerImpl.h(navController);
			Object collector = composerImpl.N();
			sg5 empty = rj1.a;
			// Every remembered object here follows one rule: it is recreated and passed to l0 only
			// when an input flag is set or the value read back is the empty marker rj1.a;
			// otherwise the earlier object is reused.
			if (collectorChanged || collector == empty) {
				collector = new a0(lifecycleOwner, viewModel, navController, null, (byte) 17);
				composerImpl.l0(collector);
			}
			Function2 collectBlock = (Function2) collector;
			wt1 effectContext = composerImpl.S;
			// x25 pairs the composer's S context with the collector block, and is rebuilt when the
			// view model, the controller or the lifecycle owner changes.
			boolean effectChanged = composerImpl.f(viewModel) | composerImpl.f(navController) | composerImpl.f(lifecycleOwner);
			Object effect = composerImpl.N();
			if (effectChanged || effect == empty) {
				effect = new x25(effectContext, collectBlock);
				composerImpl.l0(effect);
			}
			boolean viewModelChanged = composerImpl.h(viewModel);
			Object handlerRef = composerImpl.N();
			if (viewModelChanged || handlerRef == empty) {
				// Refers to handleUIEvent by name and JVM signature on this view model. Because it
				// is rebuilt when the view model changes, every callback built from it targets the
				// current instance.
				handlerRef = new z(1, viewModel, AdminMenuViewModel.class, "handleUIEvent",
						"handleUIEvent(Lcom/dalnolix/geonosis/admin_menu/AdminMenuUIEvents;)V", 0, (byte) 7);
				composerImpl.l0(handlerRef);
			}
			y05 handleUIEvent = (y05) handlerRef;
			boolean handlerChanged = composerImpl.f(handleUIEvent);
			Object eventCollector = composerImpl.N();
			if (handlerChanged || eventCollector == empty) {
				eventCollector = new z9(handleUIEvent, null, (byte) 9);
				composerImpl.l0(eventCollector);
			}
			// The event collector, which wraps the handler, is handed to hq6.f together with the
			// view model.
			hq6.f(composerImpl, (Function2) eventCollector, viewModel);

			// The entry below the current one, skipping navigation graphs
			Iterator reversed = gd1.X0(navController.b.f).iterator();
			// The first element of the reversed list is dropped, so the search starts one entry
			// below the newest one. With a single entry, nothing is left and the result is null.
			if (reversed.hasNext()) {
				reversed.next();
			}
			Iterator previous = ((ro1) mo8.e0(reversed)).iterator();
			Object candidate;
			// Takes the first remaining entry whose b is not an xk6, or null once the iterator
			// runs out.
			do {
				if (!previous.hasNext()) {
					candidate = null;
					break;
				}
				candidate = previous.next();
			} while (((vj6) candidate).b instanceof xk6);
			vj6 previousEntry = (vj6) candidate;
			hk6 destination;
			// True only when such an entry exists, its destination is non-null and the destination
			// id equals R.id.paywallFragment.
			boolean cameFromPaywall = previousEntry != null && (destination = previousEntry.b) != null
					&& destination.b.e == R.id.paywallFragment;

			// Later reads call uiState.getValue again instead of reusing this local.
			AdminMenuState state = (AdminMenuState) uiState.getValue();
			Function1 onUIEvent = (Function1) handleUIEvent;
			boolean isDebugBuild = state.isDebugBuild;
			boolean isLoggedIn = state.isLoggedIn;

			long toolsColor = AdminMenuCatalog.TOOLS_COLOR;
			// Items built with i9 over onNavigate open another debug screen through the caller;
			// those over onUIEvent send an event to the view model instead.
			ActionItem info = new ActionItem("Info", "Environment, version and IDs", false, null, new i9(onNavigate, (byte) 10), 52);
			String[] environments = new String[3];
			environments[0] = nd7.q("Default (", AdminMenuCatalog.environmentLabel(state.defaultEnv), ")");
			environments[1] = AdminMenuCatalog.environmentLabel(ApiEnvironment.STAGING);
			environments[2] = AdminMenuCatalog.environmentLabel(ApiEnvironment.PRODUCTION);
			List environmentOptions = y0b.W(environments);
			// The three options are the default environment's label in parentheses, then staging,
			// then production. The selected index is the position of currentEnv in
			// AdminMenuCatalog.ENVIRONMENTS.
			int environmentIndex = AdminMenuCatalog.ENVIRONMENTS.indexOf(state.currentEnv);
			ChoiceItem apiChoice = new ChoiceItem("Use APIs from", environmentOptions, environmentIndex,
					"RevenueCat, Amplitude, Coruscant etc. Takes effect after a restart", new he(onUIEvent, (byte) 11), 16);
			List clockShiftHours = AdminMenuCatalog.CLOCK_SHIFT_HOURS;
			ArrayList clockShiftOptions = new ArrayList<>(hd1.n0(clockShiftHours, 10));
			for (Object hours : clockShiftHours) {
				long shift = ((Number) hours).longValue();
				clockShiftOptions.add(shift == 0L ? "Off" : nd7.l(shift, "+", "h"));
			}
			// indexOf returns -1 when timeTravelHours is not in CLOCK_SHIFT_HOURS; the index is
			// then clamped to 0 so the first option shows as selected.
			int clockShiftIndex = clockShiftHours.indexOf(state.timeTravelHours);
			ChoiceItem clockShift = new ChoiceItem("Shift the clock", clockShiftOptions, clockShiftIndex < 0 ? 0 : clockShiftIndex,
					"The app's and tatooine's, until the app restarts. Today picks it up after a trip to the background",
					new he(onUIEvent, (byte) 13), 16);
			Section tools = new Section("Tools", "\ud83e\uddf0", toolsColor, y0b.W(new AdminMenuItem[]{info, apiChoice, clockShift}));

			long accountColor = AdminMenuCatalog.ACCOUNT_COLOR;
			Iterable testAccounts = AdminMenuCatalog.TEST_ACCOUNTS;
			ArrayList accountItems = new ArrayList<>(hd1.n0(testAccounts, 10));
			// Each test account pair gives a label (a) and a DebugAccount (b). Its item is enabled
			// only while logged out, and while logged in its subtitle reads "Log out first".
			for (q27 testAccount : (Iterable<q27>) testAccounts) {
				String label = (String) testAccount.a;
				DebugAccount debugAccount = (DebugAccount) testAccount.b;
				accountItems.add(new ActionItem(label, isLoggedIn ? "Log out first" : null, !isLoggedIn, null,
						new sa(onUIEvent, debugAccount, (byte) 1), 56));
			}
			ActionItem logOut = new ActionItem("Log out", null, state.isLoggedIn, null, new i9(onUIEvent, (byte) 22), 26);
			boolean isDeleting = state.isDeletingAccount;
			String deleteSubtitle = isDeleting ? "Deleting\u2026" : "Deletes it on the backend, then logs out";
			// Enabled only when logged in and no deletion is running; while isDeletingAccount is
			// true the subtitle switches to the in-progress text.
			ActionItem deleteAccount = new ActionItem("Delete account", deleteSubtitle, isLoggedIn && !isDeleting, null,
					new i9(onUIEvent, (byte) 23), 24);
			Section account = new Section("Account", "\ud83d\udc64", accountColor,
					gd1.T0(accountItems, y0b.W(new ActionItem[]{logOut, deleteAccount})));

			long purchasesColor = AdminMenuCatalog.PURCHASES_COLOR;
			ActionItem annualSale = new ActionItem("Annual sale", "Why the today-tab-sale annual sale shows or not", false, null,
					new i9(onNavigate, (byte) 24), 52);
			List proStatuses;
			// Debug builds offer every ProStatus; other builds offer only REAL and FREE. The list
			// shown is also handed to hn0 with the handler.
			if (isDebugBuild) {
				proStatuses = ProStatus.ALL;
			} else {
				proStatuses = y0b.W(new ProStatus[]{ProStatus.REAL, ProStatus.FREE});
			}
			boolean canSetProStatus = state.isLoggedIn;
			String proStatusSubtitle = canSetProStatus ? "Until the app closes" : "Log in first";
			ArrayList proStatusOptions = new ArrayList<>(hd1.n0(proStatuses, 10));
			Iterator proStatusIterator = proStatuses.iterator();
			while (proStatusIterator.hasNext()) {
				proStatusOptions.add(((ProStatus) proStatusIterator.next()).label);
			}
			// A proStatus missing from the offered list, for example a debug-only status in a
			// release build, gives -1 and is clamped to 0.
			int proStatusIndex = proStatuses.indexOf(state.proStatus);
			ChoiceItem proStatus = new ChoiceItem("PRO status", proStatusOptions, proStatusIndex < 0 ? 0 : proStatusIndex,
					proStatusSubtitle, canSetProStatus, new hn0(onUIEvent, proStatuses, (byte) 2));
			CheckBoxItem bypassFirstTrial = new CheckBoxItem("Bypass Had First Trial check", state.bypassHadFirstTrial, null,
					new i9(onUIEvent, (byte) 25));
			CheckBoxItem bypassRetrial = new CheckBoxItem("Bypass Had Retrial check", state.bypassHadRetrial, null,
					new i9(onUIEvent, (byte) 26));
			CheckBoxItem fakePurchases = new CheckBoxItem("Force fake purchase repository", state.forceFakePurchaseRepository, null,
					new i9(onUIEvent, (byte) 28));
			CheckBoxItem dornetiaTestMode;
			if (isDebugBuild) {
				dornetiaTestMode = new CheckBoxItem("Dornetia test mode", state.dornetiaTestMode,
						"Simulates purchases against the Dornetia dashboard and opens its Test Mode sheet on every launch. Takes effect on the next launch",
						new i9(onUIEvent, (byte) 18));
			} else {
				dornetiaTestMode = null;
			}
			ActionItem schedulePaywall = new ActionItem("Schedule paywall for next startup", null, false,
					"Paywall scheduled for the next launch", new i9(onUIEvent, (byte) 27), 46);
			// Enabled only when the entry below the current one is the paywall and the user is
			// logged in. Its subtitle asks for a paywall whenever cameFromPaywall is false,
			// regardless of login.
			ActionItem purchaseCompleted = new ActionItem("Force Nav to Purchase Completed", cameFromPaywall ? null : "Open a paywall first",
					cameFromPaywall && isLoggedIn, null, new i9(onUIEvent, (byte) 29), 56);
			// The list may hold a null entry when dornetiaTestMode was not created.
			Section purchases = new Section("Purchases", "\ud83d\udcb3", purchasesColor, u20.V(new AdminMenuItem[]{annualSale, proStatus,
					bypassFirstTrial, bypassRetrial, fakePurchases, dornetiaTestMode, schedulePaywall, purchaseCompleted}));

			long premiumBenefitsColor = AdminMenuCatalog.PREMIUM_BENEFITS_COLOR;
			CheckBoxItem benefitsButton = new CheckBoxItem("Show Premium Benefits button", state.overridePremiumBenefits,
					"Stands in for the flag", new ab2(onUIEvent, (byte) 0));
			CheckBoxItem benefitsBadge = new CheckBoxItem("Show Premium Benefits badge", state.overridePremiumBenefitsBadge, null,
					new ab2(onUIEvent, (byte) 1));
			CheckBoxItem fakeCancelled = new CheckBoxItem("Fake a Play subscription that won't renew", state.fakeCancelledPlaySubscription,
					"Turns on the fake purchase repository too", new ab2(onUIEvent, (byte) 2));
			ActionItem openBenefits = new ActionItem("Open Premium Benefits", null, state.isLoggedIn, null, new ab2(onUIEvent, (byte) 3), 58);
			List tooltipOff = y0b.V("Off");
			x1 tooltipKinds = PremiumBenefitKind.ENTRIES;
			ArrayList tooltipNames = new ArrayList<>(hd1.n0(tooltipKinds, 10));
			// Option names are the enum constant names in PremiumBenefitKind.ENTRIES order, placed
			// after "Off".
			for (PremiumBenefitKind kind : (Iterable<PremiumBenefitKind>) tooltipKinds) {
				tooltipNames.add(kind.name());
			}
			ArrayList tooltipOptions = gd1.T0(tooltipOff, tooltipNames);
			PremiumBenefitKind forcedTooltip = state.premiumBenefitsTooltipOverride;
			// Index 0 is "Off", the kinds follow
			int tooltipIndex = forcedTooltip != null ? forcedTooltip.ordinal() + 1 : 0;
			// For example, a forced kind with ordinal 2 selects index 3, and no override selects
			// 0.
			ChoiceItem forceTooltip = new ChoiceItem("Force tooltip", tooltipOptions, tooltipIndex, null, new he(onUIEvent, (byte) 14), 24);
			ActionItem resetTooltips = new ActionItem("Reset tooltip dismissals", null, false, "Tooltip dismissals reset",
					new ab2(onUIEvent, (byte) 4), 46);
			List benefitItems = y0b.W(new AdminMenuItem[]{benefitsButton, benefitsBadge, fakeCancelled, openBenefits, forceTooltip, resetTooltips});
			Iterable expiryDays = AdminMenuCatalog.EXPIRY_DAYS;
			ArrayList expiryItems = new ArrayList<>(hd1.n0(expiryDays, 10));
			// One item per EXPIRY_DAYS entry; each passes its own day count to za2, so tapping it
			// sends that count with the event.
			for (Number days : (Iterable<Number>) expiryDays) {
				int dayCount = days.intValue();
				String title = io4.l(dayCount, "Force Play subscription expiring in ", " day(s)");
				expiryItems.add(new ActionItem(title, "Until the next purchase refresh", state.isLoggedIn, null,
						new za2(onUIEvent, dayCount, (byte) 0), 56));
			}
			Section premiumBenefits = new Section("Premium Benefits", "\u2b50", premiumBenefitsColor, gd1.T0(benefitItems, expiryItems));

			long navigationColor = AdminMenuCatalog.NAVIGATION_COLOR;
			ActionItem[] navigationItems = new ActionItem[2];
			navigationItems[0] = new ActionItem("Force Navigate to Home Screen", null, state.isLoggedIn, null, new i9(onUIEvent, (byte) 11), 58);
			navigationItems[1] = new ActionItem("Today (resubscribe)", null, state.isLoggedIn, null, new i9(onUIEvent, (byte) 12), 58);
			Section navigation = new Section("Navigation", "\ud83e\udded", navigationColor, y0b.W(navigationItems));

			long exercisesColor = AdminMenuCatalog.EXERCISES_COLOR;
			ActionItem[] exerciseItems = new ActionItem[3];
			exerciseItems[0] = new ActionItem("In-Exercise Actions", "Close, scrub to the end or skip a card", false, null,
					new i9(onUIEvent, (byte) 13), 60);
			exerciseItems[1] = new ActionItem("Skip the mood cards", "Applies to the next session started", false, null,
					new i9(onUIEvent, (byte) 14), 60);
			exerciseItems[2] = new ActionItem("Unlock Plan sessions", null, state.isLoggedIn, null, new i9(onNavigate, (byte) 15), 50);
			Section exercises = new Section("Exercises", "\ud83c\udfa7", exercisesColor, y0b.W(exerciseItems));

			long experimentsColor = AdminMenuCatalog.EXPERIMENTS_COLOR;
			List experimentItems = y0b.V(new ActionItem("Override an experiment or flag",
					"An overridden experiment reports no exposure; the game layer and Dornetia see the forced arm",
					false, null, new i9(onNavigate, (byte) 16), 52));
			Section experiments = new Section("Experiments", "\ud83e\uddea", experimentsColor, experimentItems);

			long analyticsColor = AdminMenuCatalog.ACCOUNT_COLOR;
			x1 analyticsLevels = AnalyticsLogLevel.ENTRIES;
			ArrayList analyticsLevelNames = new ArrayList<>(hd1.n0(analyticsLevels, 10));
			for (AnalyticsLogLevel level : (Iterable<AnalyticsLogLevel>) analyticsLevels) {
				analyticsLevelNames.add(level.label);
			}
			// The selected index is the ordinal of the current log level, with no clamping.
			int analyticsLevelIndex = state.analyticsLoggerLevel.ordinal();
			ChoiceItem logAnalytics = new ChoiceItem("Log Analytics events", analyticsLevelNames, analyticsLevelIndex, null,
					new he(onUIEvent, (byte) 12), 24);
			ActionItem analyticsLogs = new ActionItem("See all analytics logs", null, false, null, new i9(onNavigate, (byte) 17), 54);
			Section analytics = new Section("Analytics", "\ud83d\udcca", analyticsColor, y0b.W(new AdminMenuItem[]{logAnalytics, analyticsLogs}));

			CheckBoxItem downloadsOverlay = new CheckBoxItem("Show downloads overlay", state.showDownloadsOverlay, null,
					new i9(onUIEvent, (byte) 19));
			ActionItem appSize = new ActionItem("App size", "Disk used per data directory", false, null, new i9(onUIEvent, (byte) 20), 60);
			ActionItem forceCrash = new ActionItem("Force crash and send logs", null, false, null, new i9(onUIEvent, (byte) 21), 30);
			Section diagnostics = new Section("Diagnostics", "\ud83e\ude7a", -7520328821506048L,
					y0b.W(new AdminMenuItem[]{downloadsOverlay, appSize, forceCrash}));

			// This order is the display order, with a recent section possibly put in front of it.
			List sections = y0b.W(new Section[]{tools, account, purchases, premiumBenefits, navigation, exercises, experiments,
					analytics, diagnostics});

			List recentItems = ((AdminMenuState) uiState.getValue()).recentItems;
			String query = ((AdminMenuState) uiState.getValue()).searchQuery;
			boolean sectionsChanged = composerImpl.f(sections) | composerImpl.f(recentItems) | composerImpl.f(query);
			Object visible = composerImpl.N();
			// Recomputed when the sections, the recent items or the query change; otherwise the
			// earlier list is reused.
			if (sectionsChanged || visible == empty) {
				// The recent section leads only while nothing is searched for
				if (pf9.z0(((AdminMenuState) uiState.getValue()).searchQuery)) {
					Section recent = AdminMenuCatalog.recentSection(sections, ((AdminMenuState) uiState.getValue()).recentItems);
					// When recentSection returns null, i13.a is used in its place, so the ordinary
					// sections are kept as they are.
					visible = gd1.T0(recent != null ? y0b.V(recent) : i13.a, sections);
				} else {
					visible = sections;
				}
				composerImpl.l0(visible);
			}
			List visibleSections = (List) visible;
			List recentItemsForCheck = ((AdminMenuState) uiState.getValue()).recentItems;
			boolean recentChanged = composerImpl.f(sections) | composerImpl.f(recentItemsForCheck);
			Object hasRecent = composerImpl.N();
			// Computed apart from the visible list so that it does not depend on the query: a
			// recent section can exist even while a search hides it.
			if (recentChanged || hasRecent == empty) {
				hasRecent = AdminMenuCatalog.recentSection(sections, ((AdminMenuState) uiState.getValue()).recentItems) != null;
				composerImpl.l0(hasRecent);
			}
			boolean hasRecentSection = (Boolean) hasRecent;
			// "Recent" can't stay expanded without a recent section
			String expandedSection = Intrinsics.areEqual(((AdminMenuState) uiState.getValue()).expandedSection, "Recent") && !hasRecentSection
					? "Tools" : ((AdminMenuState) uiState.getValue()).expandedSection;
			String searchQuery = ((AdminMenuState) uiState.getValue()).searchQuery;
			List overrides = ((AdminMenuState) uiState.getValue()).overrides;
			boolean queryHandlerChanged = composerImpl.f(handleUIEvent);
			Object queryHandler = composerImpl.N();
			if (queryHandlerChanged || queryHandler == empty) {
				queryHandler = new la2(handleUIEvent, (byte) 0);
				composerImpl.l0(queryHandler);
			}
			Function1 onQueryChange = (Function1) queryHandler;
			// Rebuilt also when expandedSection changes, because x captures the resolved section
			// name along with the handler.
			boolean sectionHandlerChanged = composerImpl.f(handleUIEvent) | composerImpl.f(expandedSection);
			Object sectionHandler = composerImpl.N();
			if (sectionHandlerChanged || sectionHandler == empty) {
				sectionHandler = new x(handleUIEvent, expandedSection, (byte) 28);
				composerImpl.l0(sectionHandler);
			}
			Function1 onSectionClick = (Function1) sectionHandler;
			boolean clearQueryChanged = composerImpl.f(handleUIEvent);
			Object clearQueryHandler = composerImpl.N();
			if (clearQueryChanged || clearQueryHandler == empty) {
				clearQueryHandler = new ma2(handleUIEvent, (byte) 0);
				composerImpl.l0(clearQueryHandler);
			}
			Function0 onClearQuery = (Function0) clearQueryHandler;
			boolean clearRecentsChanged = composerImpl.f(handleUIEvent);
			Object clearRecentsHandler = composerImpl.N();
			if (clearRecentsChanged || clearRecentsHandler == empty) {
				clearRecentsHandler = new ma2(handleUIEvent, (byte) 1);
				composerImpl.l0(clearRecentsHandler);
			}
			Function0 onClearRecents = (Function0) clearRecentsHandler;
			boolean itemHandlerChanged = composerImpl.f(handleUIEvent);
			Object itemHandler = composerImpl.N();
			if (itemHandlerChanged || itemHandler == empty) {
				itemHandler = new la2(handleUIEvent, (byte) 1);
				composerImpl.l0(itemHandler);
			}
			Function1 onItemClick = (Function1) itemHandler;
			// The back callback depends only on navController, so a new controller gets a new na2.
			boolean backHandlerChanged = composerImpl.h(navController);
			Object backHandler = composerImpl.N();
			if (backHandlerChanged || backHandler == empty) {
				backHandler = new na2(navController, (byte) 0);
				composerImpl.l0(backHandler);
			}
			Function0 onBack = (Function0) backHandler;
			// Receives the visible sections, query, resolved expanded section, overrides and the
			// six callbacks built above.
			yz.a(visibleSections, searchQuery, expandedSection, overrides, onQueryChange, onSectionClick, onClearQuery, onClearRecents,
					onItemClick, onBack, composerImpl, 0);
			current = composerImpl;
			// The overlay is composed after the menu with the view model's overlay state and the
			// same event handler.
			AdminMenuOverlayKt.AdminMenuOverlay((AdminMenuOverlayState) overlayState.getValue(), onUIEvent, current, 8);
		} else {
			current = composerImpl;
			// Taken when S returns false; nothing is read from the view model in this branch.
			current.V();
		}
		zx7 endRestartGroup = current.t();
		if (endRestartGroup != null) {
			// When t returns a non-null object, its d field gets an eb holding navController,
			// onNavigate and the original changed flags.
			endRestartGroup.d = new eb(navController, onNavigate, changed, (byte) 28);
		}
	}

	/**
	 * Composes the debug screens. The back stack starts with DebugHubRoute alone, each route class
	 * maps to its content, and the stack, decorators and entry provider go to dea.K.
	 */
	public static final void DebugNavHost(il6 navController, Composer composer, int changed) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.d0(1772973822);
		// With changed 0 and h false, dirty is 2 and (dirty & 3) != 2 is false, so the else branch
		// runs.
		int dirty = (composerImpl.h(navController) ? 4 : 2) | changed;
		if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
			Object remembered = composerImpl.N();
			sg5 empty = rj1.a;
			// The um6 has no inputs, so it is created only when the empty marker is read and is
			// then kept across passes.
			if (remembered == empty) {
				remembered = new um6();
				composerImpl.l0(remembered);
			}
			um6 transitions = (um6) remembered;
			// The back stack starts with DebugHubRoute as its only entry.
			rl6[] initialBackStack = {DebugHubRoute.INSTANCE};
			Object[] inputs = new Object[0];
			// restore and save both wrap this one saver with id8.b and are combined into the c28
			// passed with the initializer to yz.T.
			th6 saver = new th6(new c97((byte) 3), (byte) 1);
			boolean initialChanged = composerImpl.h(initialBackStack);
			Object initial = composerImpl.N();
			if (initialChanged || initial == empty) {
				initial = new sa5((byte) 22, initialBackStack);
				composerImpl.l0(initial);
			}
			Function0 initializer = (Function0) initial;
			id8 policy = id8.b;
			os7 restore = new os7(saver, policy, (byte) 1);
			kr7 save = new kr7(saver, policy, (byte) 14);
			c28 stackSaver = new c28(restore, save, (byte) 1);
			// inputs is empty, so only the saver and initializer set up the stack.
			NavBackStack backStack = (NavBackStack) yz.T(Arrays.copyOf(inputs, 0), stackSaver, initializer, composerImpl, 384);
			boolean observerChanged = composerImpl.h(transitions) | composerImpl.h(backStack);
			Object observer = composerImpl.N();
			if (observerChanged || observer == empty) {
				observer = new x(transitions, backStack, (byte) 27);
				composerImpl.l0(observer);
			}
			// The observer is rebuilt when the transitions object or the back stack changes, and
			// is registered with both as keys.
			hq6.e(transitions, backStack, (Function1) observer, composerImpl);
			long background = ((gp5) composerImpl.j(hp5.c)).d();
			ad4 shape = fg0.e_2;
			// Takes its background color from hp5.c and its shape from fg0.e_2, with one padding
			// value from dm2.T(56).
			Modifier modifier = jab.O(ns4.j(Modifier.Companion, background, shape), 0.0F, ((dm2) composerImpl.j(bl1.e)).T(56), 0.0F, 0.0F, 13);
			bv5 measurePolicy = or0.c(fo4.c, false);
			int compositeKeyHash = Long.hashCode(composerImpl.U);
			w67 localMap = composerImpl.l();
			Modifier materialized = hr0.w(composerImpl, modifier);
			composerImpl.f0();
			// Which of k and o0 runs depends on composerImpl.T; the four sga.c calls afterwards
			// set the measure policy, locals, key hash and modifier.
			if (composerImpl.T) {
				composerImpl.k(z35.r0);
			} else {
				composerImpl.o0();
			}
			sga.c(composerImpl, sg5.i, measurePolicy);
			sga.c(composerImpl, sg5.h, localMap);
			Integer keyHash = compositeKeyHash;
			sga.c(composerImpl, sg5.l, keyHash);
			sga.b(composerImpl);
			sga.c(composerImpl, sg5.f, materialized);
			// One scene strategy, a new k29.
			List sceneStrategies = y0b.V(new k29());
			zc8 saveableStateDecorator = fjb.F(composerImpl);
			jpa owner = wf5.a(composerImpl);
			// Same guard as in AdminMenuScreen: without an owner the message goes to l0b.i and no
			// entries are set up.
			if (owner == null) {
				l0b.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			Bundle defaultArguments = ns4.m(Arrays.copyOf(new q27[0], 0));
			vy1 extras = kpa.a(owner);
			cpa factory = kpa.b(owner);
			Long compositeKey = composerImpl.U;
			// The qpa is keyed on both the owner and the composite key, so a different owner or
			// position gets a new store over owner.getViewModelStore().
			boolean storeChanged = composerImpl.f(owner) | composerImpl.f(compositeKey);
			Object store = composerImpl.N();
			if (storeChanged || store == empty) {
				hpa viewModelStore = owner.getViewModelStore();
				store = new qpa(viewModelStore, compositeKey, defaultArguments, extras, factory);
				composerImpl.l0(store);
			}
			qpa entryStore = (qpa) store;
			ha5 lifecycle = ((qa5) composerImpl.j(lf5.a)).getLifecycle();
			// Links the entry store to the current lifecycle; the kr7 is replaced when either
			// changes.
			boolean lifecycleChanged = composerImpl.h(entryStore) | composerImpl.h(lifecycle);
			Object lifecycleObserver = composerImpl.N();
			if (lifecycleChanged || lifecycleObserver == empty) {
				lifecycleObserver = new kr7(entryStore, lifecycle, (byte) 16);
				composerImpl.l0(lifecycleObserver);
			}
			hq6.e(entryStore, lifecycle, (Function1) lifecycleObserver, composerImpl);
			boolean decoratorChanged = composerImpl.f(entryStore);
			Object storeDecorator = composerImpl.N();
			// onPop and the decorating content both wrap the same entryStore, and the ipa is
			// rebuilt only when that store changes.
			if (decoratorChanged || storeDecorator == empty) {
				as9 onPop = new as9((byte) 14, entryStore);
				u82 decorate = new u82((byte) 28, entryStore);
				ph1 content = new ph1(-1481256515, true, decorate);
				storeDecorator = new ipa(onPop, content);
				composerImpl.l0(storeDecorator);
			}
			// The saveable state decorator comes first, then the store decorator.
			List entryDecorators = y0b.W(new wk6[]{saveableStateDecorator, (ipa) storeDecorator});
			composerImpl.b0(1188641772);
			o33 entries = new o33((byte) 0);
			ph1 hubContent = hq6.X(-210664342, new p92(navController, transitions, (byte) 10), composerImpl);
			// Each route class is registered with a zn field, an al1 variant and its content. Only
			// the hub's content gets navController; the other six get only the transitions object.
			entries.a(c08.a(DebugHubRoute.class), zn.h, new al1((byte) 16), hubContent);
			ph1 analyticsContent = hq6.X(416175088, new oa2(transitions, (byte) 0), composerImpl);
			entries.a(c08.a(DebugAnalyticsRoute.class), zn.i, new al1((byte) 17), analyticsContent);
			ph1 experimentsContent = hq6.X(1534663201, new oa2(transitions, (byte) 1), composerImpl);
			entries.a(c08.a(DebugExperimentsRoute.class), zn.j, new al1((byte) 18), experimentsContent);
			ph1 variantContent = hq6.X(-1378463504, new oa2(transitions, (byte) 2), composerImpl);
			entries.a(c08.a(DebugExperimentVariantRoute.class), zn.k, new al1((byte) 19), variantContent);
			ph1 plansContent = hq6.X(-1442751281, new oa2(transitions, (byte) 3), composerImpl);
			entries.a(c08.a(DebugPlansRoute.class), zn.l, new al1((byte) 13), plansContent);
			ph1 infoContent = hq6.X(1308976284, new oa2(transitions, (byte) 4), composerImpl);
			entries.a(c08.a(DebugInfoRoute.class), zn.f, new al1((byte) 14), infoContent);
			ph1 annualSaleContent = hq6.X(-640219067, new oa2(transitions, (byte) 5), composerImpl);
			entries.a(c08.a(DebugAnnualSaleRoute.class), zn.g, new al1((byte) 15), annualSaleContent);
			LinkedHashMap entryMap = new LinkedHashMap<>();
			// The provider reads from the registered entries and from the LinkedHashMap, which
			// starts empty.
			jt2 entryProvider = new jt2(entries, entryMap, (byte) 2);
			composerImpl.r(false);
			boolean backHandlerChanged = composerImpl.h(transitions);
			Object backHandler = composerImpl.N();
			if (backHandlerChanged || backHandler == empty) {
				// The back callback depends only on transitions, so it survives back stack
				// changes.
				backHandler = new ka2(transitions, (byte) 6);
				composerImpl.l0(backHandler);
			}
			// Receives the back stack, the back callback, the decorators, the scene strategies and
			// the entry provider; the other parameters are null.
			dea.K(backStack, null, null, (Function0) backHandler, entryDecorators, sceneStrategies, null, null, null, null, entryProvider,
					composerImpl, 0);
			composerImpl.r(true);
		} else {
			composerImpl.V();
		}
		zx7 endRestartGroup = composerImpl.t();
		if (endRestartGroup != null) {
			// Same as in AdminMenuScreen: when t returns non-null, d gets a k0 with navController
			// and the original changed flags.
			endRestartGroup.d = new k0(navController, changed, (byte) 13);
		}
	}
}
