/*
 * A Function2 that passes fourteen captured values, unchanged and in constructor order, to
 * AbstractEncoder.MainScreenSheet, together with the composer from p1. Field names and types
 * differ in places: $pagerState holds a TodayViewModel, $isOnline a NavController, and
 * $navController and $sheetState are Function1 callbacks. When changing the call, go by type and
 * position.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import app.home.SectionsState;
import app.home.compose.AbstractEncoder;
import app.home2.TodayViewModel;
import app.paywall.ui.SessionHistoryViewModel;
import app.sleep.viewmodel.SleepViewModel;
import kotlin.jvm.functions.Function2;
import singles.SinglesViewModel;
import androidx.compose.material3.SheetState;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

public final class GridTabLambda implements Function2 {
	public final float bottomPadding;
	public final EventFactory viewModel;
	public final Function1 $navController;
	public final com.dalnolix.geonosis.features.home.MainScreenState homeViewModel;
	public final Function1 $sheetState;
	public final MainScreenViewModel $mainViewModel;
	public final TodayViewModel $pagerState;
	public final SectionsState $modifier;
	public final SleepViewModel $topPadding;
	public final SinglesViewModel $cardData;
	public final SessionHistoryViewModel $uiState;
	public final NavController $isOnline;
	public final boolean sheetState;
	public final SheetState $navHelper;

	public GridTabLambda(float bottomPadding, EventFactory viewModel, Function1 navController, com.dalnolix.geonosis.features.home.MainScreenState homeViewModel, Function1 sheetStateCallback, MainScreenViewModel mainViewModel, TodayViewModel pagerState, SectionsState modifier, SleepViewModel topPadding, SinglesViewModel cardData, SessionHistoryViewModel uiState, NavController isOnline, boolean sheetState, SheetState navHelper, int i) {
		this.bottomPadding = bottomPadding;
		this.viewModel = viewModel;
		$navController = navController;
		this.homeViewModel = homeViewModel;
		$sheetState = sheetStateCallback;
		$mainViewModel = mainViewModel;
		$pagerState = pagerState;
		$modifier = modifier;
		$topPadding = topPadding;
		$cardData = cardData;
		$uiState = uiState;
		$isOnline = isOnline;
		this.sheetState = sheetState;
		$navHelper = navHelper;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer intValue = (Composer) p1;
		((Integer) p2).getClass();
		// The flags come from the constant 7, not from a captured value, so every invocation
		// passes the same flags to MainScreenSheet.
		int capturedChanged = W.d_2.Y(7);
		AbstractEncoder.MainScreenSheet(bottomPadding, viewModel, $navController, homeViewModel, $sheetState, $mainViewModel, $pagerState, $modifier, $topPadding, $cardData, $uiState, $isOnline, sheetState, $navHelper, intValue, capturedChanged);
		return kotlin.Unit.INSTANCE;
	}
}
