package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import search.SearchScreen
import search.SearchViewModel

/**
 * The body of AppNavGraph's "search" destination: the search screen over the SearchViewModel
 * that the view-model provider builds for this back-stack entry. [kind] is 0, the only body.
 */
class SearchContent(
    private val navController: NavController,
    private val kind: Int,
    private val mainViewModel: MainScreenViewModel,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val viewModel: SearchViewModel = hiltViewModel()
            SearchScreen(viewModel, navController, mainViewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
