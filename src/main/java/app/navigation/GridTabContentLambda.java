/*
 * A composable Function2 with several branches chosen by classId. Cases 0 to 2 render
 * ComposeScreensKt.ProductSessionsList for a SectionsState, SinglesViewModel or SleepViewModel.
 * Case 3 renders ComposeHelpers.ProfileHeader, case 4 renders
 * RecommendationScreens.renderSearchState, and any other id renders a download-all
 * AppUtils.ActionButton. For cases 0 to 4, $formattedPrice is a W.P0_2 whose getValue gives the UI
 * state, and $favoritePaywallData is the owner whose handleUIEvent backs a HandleUiEventReference
 * used as the event callback. In the default case, $formattedPrice is a Function1 click handler
 * instead, and the float becomes the button's bottom padding.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cancellation.CancellationReasonState;
import app.compose.util.AppUtils;
import app.home.SectionsState;
import app.home2.RecommendationScreens;
import app.home2.TodayState;
import app.home2.TodayViewModel;
import app.paywall.ClickLambda;
import app.paywall.ui.ProfileState;
import app.paywall.ui.SessionHistoryViewModel;
import app.profile.ui.ComposeHelpers;
import app.screens.ComposeScreensKt;
import app.sleep.viewmodel.SleepViewModel;
import com.dalnolix.geonosis.R;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import mainscreen.ViewFinder;
import singles.SinglesViewModel;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class GridTabContentLambda implements Function2 {
	/**
	 * Picks the branch in invoke. The first constructor always sets 3; the second stores whatever
	 * id the caller gives.
	 */
	public final int classId;
	/**
	 * Passed as the first argument to every screen rendered in cases 0 to 4, and used as the
	 * bottom padding value in the default case.
	 */
	public final float $currentSessionIndex;
	/**
	 * The owner's type depends on classId: SectionsState for 0, SinglesViewModel for 1,
	 * SleepViewModel for 2, SessionHistoryViewModel for 3, TodayViewModel for 4, and
	 * CancellationReasonState for any other id.
	 */
	public final Object $favoritePaywallData;
	/**
	 * Holds a W.P0_2 for cases 0 to 4 and a Function1 for the default case. If it holds the wrong
	 * kind, the cast in invoke throws.
	 */
	public final Object $formattedPrice;

	public GridTabContentLambda(float currentSessionIndex, SessionHistoryViewModel favoritePaywallData, MutableState formattedPrice) {
		classId = 3;
		$currentSessionIndex = currentSessionIndex;
		$favoritePaywallData = favoritePaywallData;
		$formattedPrice = formattedPrice;
	}

	/**
	 * The caller's i becomes classId, so the types of viewModel and state must match the branch
	 * that id selects. A negative id or one above 4 selects the default branch.
	 */
	public GridTabContentLambda(Object viewModel, float bottomPadding, Object state, int i) {
		classId = i;
		$favoritePaywallData = viewModel;
		$currentSessionIndex = bottomPadding;
		$formattedPrice = state;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer;
		ComposerImpl skipping;
		switch (classId) {
			case 0:
				composer = (Composer) p1;
				// Every case uses this same skip test: when the low bits of the flags equal 2 and
				// A() returns true, only N() runs.
				if ((((Number) p2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).A()) {
					skipping.N();
				} else {
					GridTabUIState gridTabUIState = (GridTabUIState) ((W.P0_2) $formattedPrice).getValue();
					SectionsState sectionsState = (SectionsState) $favoritePaywallData;
					ComposerImpl $composer$iv = (ComposerImpl) composer;
					$composer$iv.T(200913976);
					// A new reference is built only when h(sectionsState) returns true or no value
					// is held yet. Otherwise the reference from J() is reused, cast to Rc.e_2 and
					// then to Function1 for the list's event callback.
					boolean changed = $composer$iv.h(sectionsState);
					Object rememberedValue = $composer$iv.J();
					if (changed || rememberedValue == Composer.Companion.getEmpty()) {
						int i = 2 & 1;
						HandleUiEventReference reference = new HandleUiEventReference(1, sectionsState, SectionsState.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/GridTabUIEvents;)V", 0, 0);
						$composer$iv.d0(reference);
						rememberedValue = reference;
					}
					Rc.e_2 functionReference = (Rc.e_2) rememberedValue;
					$composer$iv.r(false);
					// Cases 0 and 1 query ViewFinder.isDarkTheme on each non-skipped call; case 2
					// does not.
					boolean isDarkTheme = ViewFinder.isDarkTheme($composer$iv);
					Function1 function1 = (Function1) functionReference;
					ComposeScreensKt.ProductSessionsList($currentSessionIndex, isDarkTheme, gridTabUIState, function1, $composer$iv, 0);
				}
				break;
			case 1:
				composer = (Composer) p1;
				if ((((Number) p2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).A()) {
					skipping.N();
				} else {
					GridTabUIState gridTabUIState2 = (GridTabUIState) ((W.P0_2) $formattedPrice).getValue();
					SinglesViewModel singlesViewModel = (SinglesViewModel) $favoritePaywallData;
					ComposerImpl $composer$iv = (ComposerImpl) composer;
					$composer$iv.T(-1564005543);
					boolean changed2 = $composer$iv.h(singlesViewModel);
					Object rememberedValue2 = $composer$iv.J();
					if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
						// This reference is bound to the SinglesViewModel and carries 1 as its
						// last argument, where case 0 carries 0.
						HandleUiEventReference reference = new HandleUiEventReference(1, singlesViewModel, SinglesViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/GridTabUIEvents;)V", 0, 1);
						$composer$iv.d0(reference);
						rememberedValue2 = reference;
					}
					Rc.e_2 functionReference = (Rc.e_2) rememberedValue2;
					$composer$iv.r(false);
					boolean isDarkTheme = ViewFinder.isDarkTheme($composer$iv);
					Function1 function1 = (Function1) functionReference;
					ComposeScreensKt.ProductSessionsList($currentSessionIndex, isDarkTheme, gridTabUIState2, function1, $composer$iv, 0);
				}
				break;
			case 2:
				composer = (Composer) p1;
				if ((((Number) p2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).A()) {
					skipping.N();
				} else {
					GridTabUIState gridTabUIState3 = (GridTabUIState) ((W.P0_2) $formattedPrice).getValue();
					SleepViewModel sleepViewModel = (SleepViewModel) $favoritePaywallData;
					ComposerImpl $composer$iv = (ComposerImpl) composer;
					$composer$iv.T(-805762715);
					boolean changed3 = $composer$iv.h(sleepViewModel);
					Object rememberedValue3 = $composer$iv.J();
					if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
						int i = 0 << 1;
						HandleUiEventReference reference = new HandleUiEventReference(1, sleepViewModel, SleepViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/GridTabUIEvents;)V", 0, 2);
						$composer$iv.d0(reference);
						rememberedValue3 = reference;
					}
					Rc.e_2 functionReference = (Rc.e_2) rememberedValue3;
					$composer$iv.r(false);
					Function1 function1 = (Function1) functionReference;
					// Here the dark-theme argument is the constant true instead of a query, and
					// the last argument is 48 rather than 0.
					ComposeScreensKt.ProductSessionsList($currentSessionIndex, true, gridTabUIState3, function1, $composer$iv, 48);
				}
				break;
			case 3:
				composer = (Composer) p1;
				if ((((Number) p2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).A()) {
					skipping.N();
				} else {
					ProfileState profileState = (ProfileState) ((W.P0_2) $formattedPrice).getValue();
					SessionHistoryViewModel sessionHistoryViewModel = (SessionHistoryViewModel) $favoritePaywallData;
					ComposerImpl $composer$iv = (ComposerImpl) composer;
					$composer$iv.T(-1449005934);
					boolean changed4 = $composer$iv.h(sessionHistoryViewModel);
					Object rememberedValue4 = $composer$iv.J();
					if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
						// Unlike cases 0 to 2, this reference targets the handleUIEvent overload
						// that takes ProfileUIEvents, and its last argument is 7.
						rememberedValue4 = new HandleUiEventReference(1, sessionHistoryViewModel, SessionHistoryViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/profile/ui/ProfileUIEvents;)V", 0, 7);
						$composer$iv.d0(rememberedValue4);
					}
					Rc.e_2 functionReference = (Rc.e_2) rememberedValue4;
					$composer$iv.r(false);
					Function1 function1 = (Function1) functionReference;
					ComposeHelpers.ProfileHeader($currentSessionIndex, profileState, function1, $composer$iv, 0);
				}
				break;
			case 4:
				// The TodayViewModel is cast before the skip test, so an owner of the wrong type
				// throws even on a call that would have been skipped.
				TodayViewModel todayViewModel = (TodayViewModel) $favoritePaywallData;
				composer = (Composer) p1;
				if ((((Number) p2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).A()) {
					skipping.N();
				} else {
					TodayState todayState = (TodayState) ((W.P0_2) $formattedPrice).getValue();
					ComposerImpl $composer$iv = (ComposerImpl) composer;
					$composer$iv.T(-1180377310);
					boolean changed5 = $composer$iv.h(todayViewModel);
					Object rememberedValue5 = $composer$iv.J();
					if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
						rememberedValue5 = new HandleUiEventReference(1, todayViewModel, TodayViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/today/TodayUIEvents;)V", 0, 13);
						$composer$iv.d0(rememberedValue5);
					}
					Rc.e_2 functionReference = (Rc.e_2) rememberedValue5;
					$composer$iv.r(false);
					// navigationEvents is read from the view model on every non-skipped call and
					// passed along with the state and the callback.
					Yc.f0 navigationEvents = todayViewModel.navigationEvents;
					Function1 function1 = (Function1) functionReference;
					RecommendationScreens.renderSearchState($currentSessionIndex, todayState, navigationEvents, function1, $composer$iv, 0);
				}
				break;
			default:
				composer = (Composer) p1;
				int intValue = ((Number) p2).intValue();
				// As in case 4, this cast runs before the skip test, so a $formattedPrice that is
				// not a Function1 throws even when the call is skipped.
				Function1 function1 = (Function1) $formattedPrice;
				if ((intValue & 3) == 2 && (skipping = (ComposerImpl) composer).A()) {
					skipping.N();
				} else {
					// The button is enabled when any value in items is true. An empty map leaves
					// anyValue false, and the scan stops at the first true. For example, values
					// false, true, false enable it on the second element.
					Iterable allUnlocked = (Iterable) ((CancellationReasonState) $favoritePaywallData).items.values();
					boolean anyValue = false;
					if (!(allUnlocked instanceof Collection) || !((Collection) allUnlocked).isEmpty()) {
						Iterator supported = allUnlocked.iterator();
						while (supported.hasNext()) {
							if ((Boolean) supported.next()) {
								anyValue = true;
								break;
							}
						}
					}
					String imageVector = ComposeScreensKt.getStringResource(composer, R.string.download_all);
					// The modifier chain starts from j0.o_2.a, applies a_2.k with 24 and 16, then
					// applies a_2.n with $currentSessionIndex in the fourth float slot and zeros
					// in the other three.
					Modifier padding = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.k(j0.o_2.a, 24, 16), 0.0f, 0.0f, 0.0f, $currentSessionIndex, 7);
					ComposerImpl $composer$iv = (ComposerImpl) composer;
					$composer$iv.T(1065514374);
					// The click action wraps function1 in ClickLambda(8, ...) and is rebuilt only
					// when f(function1) returns true or nothing is held yet.
					boolean isInCart = $composer$iv.f(function1);
					Object supported2 = $composer$iv.J();
					if (isInCart || supported2 == Composer.Companion.getEmpty()) {
						supported2 = new ClickLambda(8, function1);
						$composer$iv.d0(supported2);
					}
					Function0 onClick = (Function0) supported2;
					$composer$iv.r(false);
					// anyValue is the third argument, and the label comes from the download_all
					// string resource.
					AppUtils.ActionButton(imageVector, padding, anyValue, null, onClick, $composer$iv, 0, 24);
				}
				break;
		}
		return kotlin.Unit.INSTANCE;
	}
}
