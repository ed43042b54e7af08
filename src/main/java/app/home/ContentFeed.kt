package app.home

import app.cards2.Episode
import app.experiments.ExperimentsStore
import app.navigation.SectionModelMapper
import app.session2.CombinedContentManager
import app.session2.FavoritesRepository
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * The content of one grid tab (plans, singles or sleep): the tab's sections from [source], each
 * with the cards of its plans and singles. Rebuilt whenever the singles or plans change (their
 * lock state, favourite flag or progress), and shared in [taskScope] by everyone who collects it.
 */
class ContentFeed(
    val contentManager: CombinedContentManager,
    val favorites: FavoritesRepository,
    val taskScope: CoroutineScope,
    val source: SectionsSource,
    val experiments: ExperimentsStore,
    val mapper: SectionModelMapper,
) {
    private val sections: Flow<Pair<SectionsModel, Map<SectionModel, List<Episode>>>> =
        contentManager.combinedManager
            .filterNotNull()
            .map { content ->
                val singles = content.first as Map<String, SingleWrapper>? ?: emptyMap()
                val plans = content.second as Map<String, PlanWrapper>? ?: emptyMap()
                val model = source.loadSections()
                model to mapper.map(model, singles, plans, source.tab)
            }
            .shareIn(taskScope, SharingStarted.WhileSubscribed(), 1)

    /** The sections model (filters, initial selection) paired with each section's cards. */
    fun sectionsFlow(): Flow<Pair<SectionsModel, Map<SectionModel, List<Episode>>>> = sections
}
