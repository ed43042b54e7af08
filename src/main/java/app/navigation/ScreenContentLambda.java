/*
 * A Function2 that replays one of three composable calls with captured arguments, chosen by
 * classId: 0 calls AbstractEncoder.HomeTabsScreen, 1 calls ContentCards.renderContentCard, and any
 * other value calls RecommendationScreens.renderActions. $content, $uiState and
 * $completeWithReflection hold different types in each variant and are cast back in invoke, so
 * each must match what that variant's constructor stored.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cards2.Episode;
import app.firebase.core.ContentCards;
import app.home.compose.AbstractEncoder;
import app.home2.BottomBannerState;
import app.home2.RecommendationScreens;
import app.home2.TodayActions;
import app.home2.UpsellButtonState;
import app.mivovia.subtitle.UIText;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements Function2 {
	public final int classId;
	public final Object $content;
	public final Object $uiState;
	public final boolean $showCompletedAt;
	public final Function1 $onClickClose;
	public final Object $completeWithReflection;

	/**
	 * Variant 1: $content holds the Episode, $uiState the Modifier, and $completeWithReflection
	 * the second Function1 callback.
	 */
	public ScreenContentLambda(Episode content, Modifier modifier, boolean showCompletedAt, Function1 onClickClose, Function1 completeWithReflection, int i) {
		classId = 1;
		$content = content;
		$uiState = modifier;
		$showCompletedAt = showCompletedAt;
		$onClickClose = onClickClose;
		$completeWithReflection = completeWithReflection;
	}

	/**
	 * Variant 2: $content holds the UIText, $uiState the TodayActions, and $completeWithReflection
	 * the UpsellButtonState. It reaches the default branch because its id is neither 0 nor 1.
	 */
	public ScreenContentLambda(UIText actions, TodayActions uiState, UpsellButtonState upsellState, boolean showCompletedAt, Function1 onClickClose, int i) {
		classId = 2;
		$content = actions;
		$uiState = uiState;
		$completeWithReflection = upsellState;
		$showCompletedAt = showCompletedAt;
		$onClickClose = onClickClose;
	}

	/**
	 * Variant 0: $content holds the NavController, $uiState the MainScreenViewModel, and
	 * $completeWithReflection the BottomBannerState.
	 */
	public ScreenContentLambda(NavController navController, MainScreenViewModel viewModel, Function1 onClickClose, BottomBannerState bottomBannerState, boolean showCompletedAt, int i) {
		classId = 0;
		$content = navController;
		$uiState = viewModel;
		$onClickClose = onClickClose;
		$completeWithReflection = bottomBannerState;
		$showCompletedAt = showCompletedAt;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int capturedChanged;
		switch (this.classId) {
			case 0:
				((Integer) p2).getClass();
				// Variants 0 and 2 compute flags from the constant 1 and variant 1 from 7, so the
				// flags never depend on p2, which is only checked to be a non-null Integer.
				capturedChanged = W.d_2.Y(1);
				AbstractEncoder.HomeTabsScreen((NavController) $content, (MainScreenViewModel) $uiState, $onClickClose, (BottomBannerState) $completeWithReflection, $showCompletedAt, (Composer) p1, capturedChanged);
				break;
			case 1:
				((Integer) p2).getClass();
				capturedChanged = W.d_2.Y(7);
				ContentCards.renderContentCard((Episode) $content, (Modifier) $uiState, $showCompletedAt, $onClickClose, (Function1) $completeWithReflection, (Composer) p1, capturedChanged);
				break;
			default:
				((Integer) p2).getClass();
				capturedChanged = W.d_2.Y(1);
				RecommendationScreens.renderActions((UIText) $content, (TodayActions) $uiState, (UpsellButtonState) $completeWithReflection, $showCompletedAt, $onClickClose, (Composer) p1, capturedChanged);
				break;
		}
		return kotlin.Unit.INSTANCE;
	}
}
