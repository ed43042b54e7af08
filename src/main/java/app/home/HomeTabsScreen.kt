package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.download.findActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.home2.OpenSearch
import app.home2.TodayViewModel
import app.navigation.DismissSnackbar
import app.navigation.MainNavGraphBuilder
import app.navigation.MainScreenViewModel
import app.navigation.MainTab
import app.navigation.StartExercise
import app.navigation.UiEvent
import app.paywall.ui.SessionHistoryViewModel
import app.sleep.viewmodel.SleepViewModel
import com.dalnolix.geonosis.features.home.MainScreenState
import app.events.SearchRoute
import singles.SinglesViewModel
import app.cards2.PlanCard
import app.navigation.ItemTapped
import app.navigation.ShowPaywall
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import search.SearchResult
import theme.LocalAppColors

/**
 * The home screen: the tabs' own navigation graph ("tabs", starting at [startTab]) above a bottom
 * bar of [state]'s tabs (a dot marks a tab with something new), the screen's snackbar message,
 * and a loading overlay while [isLoading] (a deep link being opened).
 */
@Composable
fun HomeTabsScreen(
    padding: Dp,
    state: MainScreenState,
    onUIEvent: (UiEvent) -> Unit,
    mainScreenViewModel: MainScreenViewModel,
    todayViewModel: TodayViewModel,
    plansViewModel: SectionsState,
    singlesViewModel: SinglesViewModel,
    sleepViewModel: SleepViewModel,
    profileViewModel: SessionHistoryViewModel,
    fragmentNavController: NavController,
    isLoading: Boolean,
    startTab: MainTab,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val innerNavController = rememberNavController()
    val currentEntry by innerNavController.currentBackStackEntryAsState()
    val graph = remember(startTab, padding) {
        MainNavGraphBuilder(
            startTab, mainScreenViewModel, todayViewModel, padding.value,
            plansViewModel, sleepViewModel, singlesViewModel, profileViewModel,
        )
    }
    Box(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        Column(Modifier.fillMaxSize()) {
            NavHost(innerNavController, startDestination = "tabs", modifier = Modifier.weight(1f)) {
                graph(this)
                // AppNavGraph's other destinations: search, and "exercise", which search leads to
                // with the main view model's setup data; the setup screen opens as from a card.
                composable("search") {
                    // Built by the activity's injecting factory, kept with this entry.
                    val factory = LocalContext.current.findActivity()!!.defaultViewModelProviderFactory
                    SearchRoute(viewModel(factory = factory), innerNavController, mainScreenViewModel)
                }
                composable("exercise") {
                    LaunchedEffect(Unit) {
                        innerNavController.popBackStack("tabs", false)
                        mainScreenViewModel.exerciseSetupNavData?.let { mainScreenViewModel.collectFlow(StartExercise(it, false)) }
                    }
                }
            }
            NavigationBar(Modifier.fillMaxWidth()) {
                for (item in state.tabs) {
                    val route = item.tabInfo.route
                    NavigationBarItem(
                        selected = currentEntry?.destination?.route == route,
                        onClick = {
                            innerNavController.navigate(route) {
                                popUpTo(innerNavController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        icon = { if (item.badge) Badge() },
                        label = { Text(item.tabInfo.name.lowercase().replaceFirstChar { it.uppercase() }) },
                    )
                }
            }
        }
        // Drawn after the tabs, so it covers them while a deep link is being opened.
        if (isLoading) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter).padding(start = 24.dp, end = 24.dp, bottom = 88.dp))
    }
    // The Today tab's search effect opens the search destination.
    LaunchedEffect(todayViewModel) {
        todayViewModel.uiEvents.collect { if (it == OpenSearch) innerNavController.navigate("search") }
    }
    // A tapped sleep card comes back as the sleep view model's search result (submitAction) and
    // opens its setup, in the sleep tab's dark theme; the setup screen handles a locked one.
    LaunchedEffect(sleepViewModel) {
        sleepViewModel.sectionsFlow.collect { result ->
            val navData = when (result) {
                is SearchResult.OfSingleItem -> ExerciseSetupNavData.OfSingle(result.singleWrapper!!, true, false, FallbackTransition, "sleep")
                is SearchResult.OfPlanItem -> ExerciseSetupNavData.OfPlan(result.planWrapper!!, true, false, FallbackTransition, "sleep")
            }
            mainScreenViewModel.collectFlow(StartExercise(navData, true))
        }
    }
    // A tapped plans card opens the plan's setup; a locked one the paywall, as on the Today tab.
    LaunchedEffect(plansViewModel) {
        plansViewModel.events.collect { event ->
            val card = (event as? ItemTapped)?.model as? PlanCard ?: return@collect
            if (card.locked) {
                mainScreenViewModel.collectFlow(ShowPaywall(PaywallSources.PLANS_SCREEN, PurchaseTrigger.LockedContentTapped))
            } else if (card.plan != null) {
                val navData = ExerciseSetupNavData.OfPlan(card.plan, false, false, event.transitionData ?: FallbackTransition, "plans")
                mainScreenViewModel.collectFlow(StartExercise(navData, false))
            }
        }
    }
    // Each message shows once; dismissing it clears it from the screen state.
    val message = state.snackbarMessage.message
    LaunchedEffect(message) {
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            onUIEvent(DismissSnackbar)
        }
    }
}
