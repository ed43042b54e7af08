/*
 * Builds the app's navigation graph with three routes: "tabs", "exercise" and "search". Each route
 * gets four transitions picked by number from NavTransitions, plus content that is wrapped with
 * composableLambdaInstance. The tabs content gets every constructor value. The exercise content
 * gets only the main screen view model and the two later NavControllers. The search content gets
 * one NavController, 0 and the main screen view model.
 */
package app.navigation

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.home.SectionsState
import app.paywall.ui.SessionHistoryViewModel
import singles.SinglesViewModel
import app.sleep.viewmodel.SleepViewModel
import app.home2.TodayViewModel
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * Used as the builder lambda for a navigation host. Each time it is invoked, it registers all
 * three routes on the given NavGraphBuilder.
 */
class AppNavGraph(
    val navController: NavController,
    val layerId: MainScreenViewModel,
    val requestContext: TodayViewModel,
    val backendTranslator: Boolean,
    explicitNulls: MutableState<Any?>,
    val ignoreUnknownKeys: Float,
    val namingStrategy: SectionsState,
    val coerceInputValues: SleepViewModel,
    val coroutineScope: SinglesViewModel,
    val discriminatorSuffix: SessionHistoryViewModel,
    val type: RecommendedEvent,
    val query: NavController,
    val subscription: NavController,
) : (NavGraphBuilder) -> Unit
{
        // The constructor's MutableState is kept here under a different declared type, and only
        // the tabs content reads it.
        val explicitNulls: W.P0_2 = explicitNulls

        override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
            // Transitions are picked by number, and the same numbers are reused across routes. For
            // example, 2 is the enter transition of both tabs and exercise and the pop-enter of
            // search, so changing one number's case in NavTransitions affects several routes.
            val tabsEnterTransition = NavTransitions(2)
            val tabsExitTransition = NavTransitions(4)
            val tabsPopEnterTransition = NavTransitions(5)
            val tabsPopExitTransition = NavTransitions(6)
            val tabsContent = TabsContent(
                navController,
                layerId,
                requestContext,
                backendTranslator,
                explicitNulls,
                ignoreUnknownKeys,
                namingStrategy,
                coerceInputValues,
                coroutineScope,
                discriminatorSuffix,
                type,
                query,
                subscription,
            )
            // Any code that navigates here must use the same route string. Each route's content
            // uses its own fixed key for composableLambdaInstance.
            navGraphBuilder.composable(
                "tabs",
                enterTransition = tabsEnterTransition,
                exitTransition = tabsExitTransition,
                popEnterTransition = tabsPopEnterTransition,
                popExitTransition = tabsPopExitTransition,
                content = composableLambdaInstance(1522903052, true, tabsContent),
            )
            val exerciseEnterTransition = NavTransitions(2)
            val exerciseExitTransition = NavTransitions(7)
            val exercisePopEnterTransition = NavTransitions(8)
            val exercisePopExitTransition = NavTransitions(6)
            // The exercise screen depends only on these three values, so it does not rebuild when
            // the tab-specific view models change.
            val exerciseContent = ExerciseContent(layerId, query, subscription)
            navGraphBuilder.composable(
                "exercise",
                enterTransition = exerciseEnterTransition,
                exitTransition = exerciseExitTransition,
                popEnterTransition = exercisePopEnterTransition,
                popExitTransition = exercisePopExitTransition,
                content = composableLambdaInstance(1485423093, true, exerciseContent),
            )
            val searchEnterTransition = NavTransitions(9)
            val searchExitTransition = NavTransitions(6)
            val searchPopEnterTransition = NavTransitions(2)
            val searchPopExitTransition = NavTransitions(3)
            // The search screen reuses the query NavController and the main screen view model,
            // with 0 as its second argument.
            val searchContent = SearchContent(query, 0, layerId)
            navGraphBuilder.composable(
                "search",
                enterTransition = searchEnterTransition,
                exitTransition = searchExitTransition,
                popEnterTransition = searchPopEnterTransition,
                popExitTransition = searchPopExitTransition,
                content = composableLambdaInstance(84531604, true, searchContent),
            )
        }
}
