package app.navigation;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.home2.BottomBannerState;
import kotlin.jvm.functions.Function2;

/**
 * Builds the enter and exit transitions and the tab content, then passes them with $pagerState to
 * the animation call.
 */
public final class AnimatedContentLambda implements Function2 {
	public final y.O_2 $pagerState;
	public final boolean $isEnabled;
	public final String $highlightedColor;
	public final BottomBannerState $upsellState;
	public final Kc.b $onClick;
	public final List $bottomNavigationItems;
	public final MainScreenViewModel viewModel;
	public final v3.D_2 $navController;

	public AnimatedContentLambda(y.O_2 pagerState, boolean isEnabled, String str, BottomBannerState upsellState, Kc.b onClick, List bottomNavigationItems, MainScreenViewModel viewModel, v3.D_2 navController) {
		$pagerState = pagerState;
		$isEnabled = isEnabled;
		$highlightedColor = str;
		$upsellState = upsellState;
		$onClick = onClick;
		$bottomNavigationItems = bottomNavigationItems;
		this.viewModel = viewModel;
		$navController = navController;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		W.o_2 skipping;
		if ((((Number) p2).intValue() & 3) == 2 && (skipping = (W.o_2) composer).A()) {
			skipping.N();
		} else {
			W.o_2 $composer = (W.o_2) composer;
			$composer.T(-364136493);
			Object rememberedValue = $composer.J();
			W.O_2 companion = W.k_2.a;
			// There is no key check, so the callback is created once and kept for later calls.
			if (rememberedValue == companion) {
				rememberedValue = new NavigationLambda(1);
				$composer.d0(rememberedValue);
			}
			Kc.b function1 = (Kc.b) rememberedValue;
			$composer.r(false);
			x.F_2 enterSpec = x.A_2.h(function1);
			// A separate group key gives the exit callback its own stored slot.
			$composer.T(-364135021);
			Object rememberedValue2 = $composer.J();
			if (rememberedValue2 == companion) {
				rememberedValue2 = new NavigationLambda(1);
				$composer.d0(rememberedValue2);
			}
			Kc.b function12 = (Kc.b) rememberedValue2;
			$composer.r(false);
			x.G_2 exitSpec = x.A_2.i(function12);
			MainScreenViewModel mainScreenViewModel = viewModel;
			v3.D_2 navController = $navController;
			// Fields are copied to locals before AnimatedTabContent captures them, so it sees the
			// values held now.
			boolean z = $isEnabled;
			String str = $highlightedColor;
			BottomBannerState bottomBannerState = $upsellState;
			Kc.b function13 = $onClick;
			List list = $bottomNavigationItems;
			// The content is built anew on every call with the current captured values.
			e0.b content = e0.c_2.c(414350183, new AnimatedTabContent(z, str, bottomBannerState, function13, list, mainScreenViewModel, navController), $composer);
			androidx.compose.animation.a_2.b($pagerState, null, enterSpec, exitSpec, null, content, $composer, 200064);
		}
		return kotlin.Unit.INSTANCE;
	}
}
