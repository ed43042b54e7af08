/*
 * Builds one composable body. Unless the call is skipped, it creates two function values and turns
 * them into enter and exit values with x.A_2.h and x.A_2.i. It then wraps an AnimatedTabContent,
 * built from the captured bottom-bar fields, in e0.c_2.c. Last, it hands $pagerState, both values
 * and that content to androidx.compose.animation.a_2.b. The constructor sets every field once, and
 * invoke only reads them.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.home2.BottomBannerState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

public final class AnimatedContentLambda implements Function2 {
	public final y.O_2 $pagerState;
	public final boolean $isEnabled;
	public final String $highlightedColor;
	public final BottomBannerState $upsellState;
	public final Function1 $onClick;
	public final List $bottomNavigationItems;
	public final MainScreenViewModel viewModel;
	public final NavController $navController;

	public AnimatedContentLambda(y.O_2 pagerState, boolean isEnabled, String str, BottomBannerState upsellState, Function1 onClick, List bottomNavigationItems, MainScreenViewModel viewModel, NavController navController) {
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
		ComposerImpl skipping;
		// Skip path: only when the low two bits of the flags in p2 equal 2 and A() on the composer
		// returns true does it call N() and build nothing; a flags value of 3 or 0, for example,
		// runs the full body.
		if ((((Number) p2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).A()) {
			skipping.N();
		} else {
			ComposerImpl $composer = (ComposerImpl) composer;
			$composer.T(-364136493);
			// J() gives back the value held at this position. Only when that value is Composer's
			// empty sentinel is a new NavigationLambda(1) created and passed to d0; otherwise the
			// returned value is cast and used as is.
			Object rememberedValue = $composer.J();
			W.O_2 companion = Composer.Companion.getEmpty();
			if (rememberedValue == companion) {
				rememberedValue = new NavigationLambda(1);
				$composer.d0(rememberedValue);
			}
			Function1 function1 = (Function1) rememberedValue;
			$composer.r(false);
			x.F_2 enterSpec = x.A_2.h(function1);
			// The same pattern runs under its own key, so enter and exit each get their own lambda
			// instance even though both are NavigationLambda(1).
			$composer.T(-364135021);
			Object rememberedValue2 = $composer.J();
			if (rememberedValue2 == companion) {
				rememberedValue2 = new NavigationLambda(1);
				$composer.d0(rememberedValue2);
			}
			Function1 function12 = (Function1) rememberedValue2;
			$composer.r(false);
			x.G_2 exitSpec = x.A_2.i(function12);
			// Every captured value except $pagerState goes into AnimatedTabContent; $pagerState
			// goes straight to a_2.b as its first argument.
			MainScreenViewModel mainScreenViewModel = viewModel;
			NavController navController = $navController;
			boolean z = $isEnabled;
			String str = $highlightedColor;
			BottomBannerState bottomBannerState = $upsellState;
			Function1 function13 = $onClick;
			List list = $bottomNavigationItems;
			e0.b content = e0.c_2.c(414350183, new AnimatedTabContent(z, str, bottomBannerState, function13, list, mainScreenViewModel, navController), $composer);
			// The second and fifth arguments are null, and the two specs come from the groups
			// above in enter-then-exit order.
			androidx.compose.animation.a_2.b($pagerState, null, enterSpec, exitSpec, null, content, $composer, 200064);
		}
		return kotlin.Unit.INSTANCE;
	}
}
