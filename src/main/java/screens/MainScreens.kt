package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cards2.Episode
import com.dalnolix.geonosis.R
import app.cards2.SingleCard
import app.home.SectionsState
import app.navigation.GridTabState
import app.navigation.MainScreenViewModel
import app.navigation.SectionTitle
import app.navigation.UpgradeKey
import app.sleep.viewmodel.SleepViewModel
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import kotlinx.coroutines.flow.StateFlow
import search.SearchResult
import singles.ShowPaywall
import singles.SinglesViewModel
import singles.StartSingle
import theme.LocalAppColors
import theme.LocalAppTypography
import unnamed.SectionItem

/**
 * The grid tabs of the home screen (plans, singles, sleep). Each lists its view model's
 * GridTabState: section titles, the upgrade insert (only for users without Pro) and the cards of
 * each section, two to a row. NavContentLambda calls these with its own composer.
 */
object MainScreens {

    /** The plans tab. Its taps go through the home events, which its grid does not build yet. */
    fun dashboardRoute(topContentPadding: Float, sectionsState: SectionsState, composer: Composer, changed: Int) =
        compose(composer) {
            GridTab(topContentPadding, sectionsState.uiStateFlow, onUpgrade = null, onCard = null)
        }

    /** The sleep tab: a tapped sleep single goes out on the view model's sections flow. */
    fun sleepRoute(topContentPadding: Float, mainViewModel: MainScreenViewModel, sleepViewModel: SleepViewModel, composer: Composer, changed: Int) =
        compose(composer) {
            GridTab(topContentPadding, sleepViewModel.uiStateFlow, onUpgrade = null) { card ->
                (card as? SingleCard)?.single?.let { sleepViewModel.submitAction(SearchResult.OfSingleItem(it)) }
            }
        }

    /** The singles tab: a locked single or the upgrade insert opens the paywall, an open one its setup. */
    fun singlesRoute(topContentPadding: Float, singlesViewModel: SinglesViewModel, composer: Composer, changed: Int) =
        compose(composer) {
            GridTab(
                topContentPadding,
                singlesViewModel.sharedState,
                onUpgrade = { singlesViewModel.sendEvent(ShowPaywall(PaywallSources.SINGLES_SCREEN_UPSELL_ACTION)) },
            ) { card ->
                val single = (card as? SingleCard)?.single
                if (card.locked) {
                    singlesViewModel.sendEvent(ShowPaywall(PaywallSources.SINGLES_SCREEN))
                } else if (single != null) {
                    singlesViewModel.sendEvent(
                        StartSingle(ExerciseSetupNavData.OfSingle(single, autoStart = false, transitionType = FallbackTransition, source = "singles"))
                    )
                }
            }
        }

    /** A string resource read in composition. */
    fun stringResource(composer: Composer, id: Int): String {
        val text: @Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (text as (Composer, Int) -> String)(composer, 0)
    }

    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun GridTab(topContentPadding: Float, stateFlow: StateFlow<GridTabState>, onUpgrade: (() -> Unit)?, onCard: ((Episode) -> Unit)?) {
    val state by stateFlow.collectAsState()
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background),
        contentPadding = PaddingValues(start = 16.dp, top = topContentPadding.dp, end = 16.dp, bottom = 16.dp),
    ) {
        items(state.items, span = { GridItemSpan(if (it is SectionItem) 1 else maxLineSpan) }) { item ->
            when (item) {
                is SectionTitle -> Text(
                    text = item.title.text,
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    style = LocalAppTypography.current.header,
                )
                is UpgradeKey -> Text(
                    text = androidx.compose.ui.res.stringResource(R.string.unlock_balance),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(LocalAppColors.current.buttonBackground)
                        .clickable(enabled = onUpgrade != null) { onUpgrade?.invoke() }
                        .padding(16.dp),
                    color = LocalAppColors.current.buttonText,
                    style = LocalAppTypography.current.listItem,
                )
                is SectionItem -> CardCell(item.itemData, onCard)
                else -> Unit
            }
        }
    }
}

@Composable
private fun CardCell(card: Episode, onCard: ((Episode) -> Unit)?) {
    Column(
        Modifier
            .padding(6.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.cardBackground)
            .clickable(enabled = onCard != null) { onCard?.invoke(card) },
    ) {
        Box {
            Image(
                painter = painterResource(if (isSystemInDarkTheme()) card.darkAsset else card.lightAsset),
                contentDescription = card.title,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                contentScale = ContentScale.Crop,
            )
            if (card.locked) {
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = "locked",
                    modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                    tint = LocalAppColors.current.iconTint,
                )
            }
        }
        Text(card.title, Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp), style = LocalAppTypography.current.resultTitle)
        Text(
            text = "${card.subCategory.resolveComposable()} · ${card.duration} min",
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            style = LocalAppTypography.current.bodySmall,
        )
    }
}
