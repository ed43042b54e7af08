package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.cards2.Episode
import app.cards2.PlanCard
import app.cards2.SingleCard
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import singles.ShowPaywall
import singles.StartSingle
import app.home.SectionsState
import app.home2.HomeLazyColumnBuilder
import app.home2.TodayEvent
import app.home2.TodayViewModel
import app.paywall.ui.SessionHistoryViewModel
import app.profile.ui.ComposeHelpers
import app.sleep.viewmodel.SleepViewModel
import kotlinx.coroutines.flow.StateFlow
import singles.SinglesViewModel
import search.SearchResult
import unnamed.SectionItem

/*
 * The content of each destination of the home screen's "tabs" graph (MainNavGraphBuilder): the
 * Today screen, the three grid tabs (plans, sleep, singles) and the profile.
 */

/** The Today tab: its sections as HomeLazyColumnBuilder lays them out; taps go to onUiEvent. */
internal class SingleNavGraphBuilder {
    @Composable
    operator fun invoke(mainViewModel: MainScreenViewModel, viewModel: TodayViewModel, bottomPadding: Float, entry: NavBackStackEntry) {
        val state by viewModel.uiState.collectAsState()
        val listState = rememberLazyListState()
        val heroState = rememberLazyListState()
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            HomeLazyColumnBuilder(state, listState, { event -> viewModel.onUiEvent(event as TodayEvent) }, heroState, bottomPadding)(this)
        }
    }
}

/** The plans tab: its sections, a tapped card goes to the tab's view model. */
internal class PlansNavGraphBuilder {
    @Composable
    operator fun invoke(mainViewModel: MainScreenViewModel, state: SectionsState, bottomPadding: Float, entry: NavBackStackEntry) {
        GridTab(state.uiStateFlow, bottomPadding) { item ->
            state.handleUIEvent(ItemTapped(null, item.itemData, item.sectionId, item.sectionIndex, item.sectionIndex))
        }
    }
}

/**
 * The sleep tab: its sections; a tapped card goes to the view model as the search result it is
 * (submitAction), which HomeTabsScreen carries to the card's setup.
 */
internal class SleepNavGraphBuilder {
    @Composable
    operator fun invoke(mainViewModel: MainScreenViewModel, viewModel: SleepViewModel, bottomPadding: Float, entry: NavBackStackEntry) {
        GridTab(viewModel.uiStateFlow, bottomPadding) { item ->
            when (val card = item.itemData) {
                is SingleCard -> card.single?.let { viewModel.submitAction(SearchResult.OfSingleItem(it)) }
                is PlanCard -> card.plan?.let { viewModel.submitAction(SearchResult.OfPlanItem(it)) }
            }
        }
    }
}

/** The singles tab: its sections; a locked card opens the paywall, an open one its setup. */
internal class SinglesNavGraphBuilder {
    @Composable
    operator fun invoke(mainViewModel: MainScreenViewModel, viewModel: SinglesViewModel, bottomPadding: Float, entry: NavBackStackEntry) {
        GridTab(viewModel.sharedState, bottomPadding) { item ->
            val card = item.itemData as Episode
            val single = (card as? SingleCard)?.single
            if (card.locked) {
                viewModel.sendEvent(ShowPaywall(PaywallSources.SINGLES_SCREEN))
            } else if (single != null) {
                viewModel.sendEvent(StartSingle(ExerciseSetupNavData.OfSingle(single, autoStart = false, transitionType = FallbackTransition, source = "singles")))
            }
        }
    }
}

/** The profile tab: the profile screen over the session-history view model. */
internal class ProfileNavGraphBuilder {
    @Composable
    operator fun invoke(mainViewModel: MainScreenViewModel, bottomPadding: Float, viewModel: SessionHistoryViewModel) {
        ComposeHelpers.PaywallContent(0f, viewModel)
    }
}

/**
 * A grid tab's list: section titles and their cards (title and length), with the upgrade insert
 * where the section list put it; cards are tappable when [onItemTapped] is given.
 */
@Composable
internal fun GridTab(stateFlow: StateFlow<GridTabState>, bottomPadding: Float, onItemTapped: ((SectionItem) -> Unit)?) {
    val state by stateFlow.collectAsState()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = bottomPadding.dp)) {
        items(state.items) { entry ->
            when (entry) {
                is SectionTitle -> Text(
                    entry.title.text,
                    Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
                    fontWeight = FontWeight.Bold,
                )
                is SectionItem -> {
                    val card = entry.itemData as Episode
                    val tap = onItemTapped
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .then(if (tap != null) Modifier.clickable { tap(entry) } else Modifier)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        Text(card.title, Modifier.weight(1f))
                        Text("${card.duration} min")
                    }
                }
                is UpgradeKey -> Text("Upgrade", Modifier.padding(16.dp))
                else -> {}
            }
        }
    }
}
