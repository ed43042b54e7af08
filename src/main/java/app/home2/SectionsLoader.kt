/*
 * Builds one UI state update for the view model from section, plan, banner and purchase data that
 * has already been fetched. loadSections rewrites the state inside a single update: the first
 * section becomes the time-based recommendations, and the rest become a map keyed by readable
 * name. The daily meditation card is added only when the user is not ready to sleep.
 * dailyMeditationCopy supplies that card's text from an experiment payload, or a string resource
 * when the payload has none.
 */
package app.home2

import app.bundle.DownloadStatusNone
import com.dalnolix.geonosis.experiments.model.Experiment
import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.StringResource
import app.mivovia.subtitle.UIText
import app.session2.SingleWrapper
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.theme.widgets.cards.ContentCardModel
import kotlinx.coroutines.flow.update
import org.json.JSONException
import org.json.JSONObject

class SectionsLoader(
    val viewModel: TodayViewModel,
    val sections: List<Pair<SectionModel, List<ContentCardModel>>>,
    val singleWrapper: SingleWrapper?,
    val upsellButton: UpsellButtonState?,
    val plans: List<TodayCard>,
    val recentlyPlayedSections: List<TodayCard>,
    val dailyMeditationSections: List<TodayCard>,
    val bottomBannerSource: BottomBanner?,
    val purchaseTarget: PurchaseTarget?
) {

    suspend fun loadSections() {
        viewModel._uiState.update { prevState ->

            val intro = sections[0].let {
                // sections[0] throws when sections is empty, and each card is cast to OfSingle, so
                // any other card type throws ClassCastException.
                TimeBasedRecommendations(
                    sectionId = it.first.id,
                    title = it.first.readableName,
                    cards = it.second.map { card -> card as ContentCardModel.OfSingle },
                )
            }

            val rest =
                sections
                    .drop(1)
                    .associate {
                        // associate keeps the last entry for a repeated readable name. For
                        // example, sections A, B("Sleep") and C("Sleep") give a single "Sleep" key
                        // with C's cards.
                        it.first.readableName to it.second.map { card -> card as ContentCardModel.OfSingle }
                    }

            val dailyMeditation =
                if (!viewModel.repository.isReadyToSleep() && singleWrapper != null) {
                    DailyMeditation(singleWrapper, DownloadStatusNone, dailyMeditationCopy())
                } else {
                    null
                }

            val favoritePlanCards =
                viewModel.favoritesHelper.getFavoritePlanCards(viewModel.planManager, viewModel.singleManager)

            // Without an upsell button the sale button takes its place.
            val saleButton = if (upsellButton == null) viewModel.createSaleButton() else null

            // Setting isLoading to false here ends the loading state that the trace runner and the
            // stuck-tab check watch.
            prevState.copy(
                toolbarTitle = "Today".htmlText(),
                isSearchEnabled =
                    viewModel.experiments.getVariant(Experiment.BALANCE_SEARCH).value == "variant_search_mvp",
                upsellButton = upsellButton,
                saleButton = saleButton,
                planCards = plans,
                dailyMeditation = dailyMeditation,
                favoritePlanCards = favoritePlanCards,
                recommendedSessions = intro,
                recentlyPlayedCards = recentlyPlayedSections,
                dailyMeditationCards = dailyMeditationSections,
                sections = rest,
                bottomBanner = bottomBannerSource,
                isLoading = false,
                purchaseTarget = purchaseTarget,
            )
        }
    }

    private fun dailyMeditationCopy(): UIText {
        // as? yields null when the payload is absent or not a JSONObject, which goes straight to
        // the fallback.
        val json = viewModel.experiments.getVariant(Experiment.DAILY_MEDITATION_COPY).payload as? JSONObject
        json?.let {
            // A missing "copy" key throws JSONException, which becomes null here, so the fallback
            // resource is returned.
            val copy = try { it.getString("copy") } catch (e: JSONException) { null }
            if (copy != null) return DynamicText(copy)
        }

        return StringResource(2131886267, emptyList())
    }

}
