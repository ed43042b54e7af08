/*
 * A Function2 that passes two NavControllers, the main screen view model and five feature state
 * holders to ViewFinder.Content, with the composer from p1. The flags come from the captured
 * $$changed with bit 0 set.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import app.home.SectionsState;
import app.home2.TodayViewModel;
import app.paywall.ui.SessionHistoryViewModel;
import app.sleep.viewmodel.SleepViewModel;
import kotlin.jvm.functions.Function2;
import mainscreen.ViewFinder;
import singles.SinglesViewModel;
import androidx.navigation.NavController;

public final class ScreenLambda implements Function2 {
	public final NavController $navController;
	public final NavController $secondNavController;
	public final MainScreenViewModel mainScreenViewModel;
	public final TodayViewModel todayViewModel;
	public final SinglesViewModel singlesViewModel;
	public final SectionsState sectionsState;
	public final SleepViewModel sleepViewModel;
	public final SessionHistoryViewModel sessionHistoryViewModel;
	/**
	 * Flags captured at construction. invoke sets bit 0 before W.d_2.Y, so a captured 6 goes
	 * through as 7 and a captured 1 stays 1.
	 */
	public final int $$changed;

	public ScreenLambda(NavController navController, NavController secondNavController, MainScreenViewModel mainScreenViewModel, TodayViewModel todayViewModel, SinglesViewModel singlesViewModel, SectionsState sectionsState, SleepViewModel sleepViewModel, SessionHistoryViewModel sessionHistoryViewModel, int i) {
		$navController = navController;
		$secondNavController = secondNavController;
		this.mainScreenViewModel = mainScreenViewModel;
		this.todayViewModel = todayViewModel;
		this.singlesViewModel = singlesViewModel;
		this.sectionsState = sectionsState;
		this.sleepViewModel = sleepViewModel;
		this.sessionHistoryViewModel = sessionHistoryViewModel;
		$$changed = i;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		int $composer = W.d_2.Y($$changed | 1);
		ViewFinder.Content($navController, $secondNavController, mainScreenViewModel, todayViewModel, singlesViewModel, sectionsState, sleepViewModel, sessionHistoryViewModel, composer, $composer);
		return kotlin.Unit.INSTANCE;
	}
}
