/*
 * Registers the main tab screens as a nested navigation graph under the route "tabs", starting at
 * the route of the tab given as navState. Each of the five destinations hands its screen to a
 * per-tab builder, passing the shared MainScreenViewModel, the bottom padding and that tab's own
 * state. Most transitions fade the leaving tab out in 0 ms and the arriving one in over 100 ms, so
 * the old tab vanishes at once while the new one fades in.
 */
package app.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.home.SectionsState
import app.home2.TodayViewModel
import app.paywall.ui.SessionHistoryViewModel
import app.sleep.viewmodel.SleepViewModel
import singles.SinglesViewModel
import kotlin.jvm.functions.Function1

internal class MainNavGraphBuilder(
  private val navState: MainTab,
  private val todayState: MainScreenViewModel,
  private val todayParams: TodayViewModel,
  private val bottomPadding: Float,
  private val plansState: SectionsState,
  private val sleepState: SleepViewModel,
  private val singlesState: SinglesViewModel,
  private val profileState: SessionHistoryViewModel
) : Function1<NavGraphBuilder, Unit> {

  override fun invoke(navHost: NavGraphBuilder) {

    // startDestination is taken once per invoke, so opening on a different tab needs the graph
    // built again with a new navState.
    navHost.navigation(
      startDestination = navState.route, route = "tabs"
    ) {
      composable(MainTab.TODAY.route,
        exitTransition = { fadeOut(animationSpec = tween(0)) },
        enterTransition = { fadeIn(animationSpec = tween(100)) },
        popEnterTransition = { fadeIn(animationSpec = tween(100)) },
        popExitTransition = { fadeOut(animationSpec = tween(0)) }) {
        SingleNavGraphBuilder().invoke(todayState, todayParams, bottomPadding, it)
      }
      composable(MainTab.PLANS.route,
        exitTransition = { fadeOut(animationSpec = tween(0)) },
        enterTransition = { fadeIn(animationSpec = tween(100)) },
        popEnterTransition = { fadeIn(animationSpec = tween(0)) },
        popExitTransition = { fadeOut(animationSpec = tween(0)) }) {

        PlansNavGraphBuilder().invoke(todayState, plansState, bottomPadding, it)
      }


      composable(MainTab.SLEEP.route,
        exitTransition = { fadeOut(animationSpec = tween(0)) },
        enterTransition = { fadeIn(animationSpec = tween(100)) },
        popEnterTransition = { fadeIn(animationSpec = tween(0)) },
        popExitTransition = {
          fadeOut(
            animationSpec = tween(0)
          )
        }) {
        SleepNavGraphBuilder().invoke(todayState, sleepState, bottomPadding, it)
      }

      composable(MainTab.SINGLES.route,
        exitTransition = { when (this.initialState.destination.route) {
            MainTab.TODAY.route -> ExitTransition.None
            else -> ExitTransition.None
          }},
        enterTransition = { fadeIn(animationSpec = tween(100)) },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { fadeOut(animationSpec = tween(0)) }) {
        SinglesNavGraphBuilder().invoke(todayState, singlesState, bottomPadding, it)
      }
      composable(MainTab.PROFILE.route,
        exitTransition = { fadeOut(animationSpec = tween(0)) },
        enterTransition = { fadeIn(animationSpec = tween(100)) },
        popEnterTransition = { fadeIn(animationSpec = tween(100)) },
        popExitTransition = { fadeOut(animationSpec = tween(0)) }) {
        // Unlike the other tabs, Profile's builder receives no back stack entry, only the shared
        // state, the padding and its own view model.
        ProfileNavGraphBuilder().invoke(todayState, bottomPadding, profileState)
      }

    }

  }
}
