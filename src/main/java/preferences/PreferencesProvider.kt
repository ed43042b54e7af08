package preferences

import android.content.SharedPreferences
import app.firebase.core.AppUtils
import app.session2.CombinedContentManager
import app.session2.ParcelableModel
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import search.SearchResultCollector
import search.SearchStageFlow
import search.StringSimilarity

/**
 * What the search screen searches: every plan and single of [contentManager], the text in the
 * search field and the recent searches kept in [prefs]. SearchViewModel holds it as its state
 * holder; the results and suggestions are computed by SearchResultCollector.
 */
class PreferencesProvider(
    val contentManager: CombinedContentManager,
    val prefs: SharedPreferences,
    val similarity: StringSimilarity,
) {
    /** The text in the search field. */
    val searchQuery = MutableStateFlow("")

    /**
     * The query the results are computed for, stamped with the time it was asked, so asking again
     * for the same text runs the search again.
     */
    val searchRequest = MutableStateFlow<Pair<String?, Long>>(Pair(null, 0L))

    private val recentSearches = MutableStateFlow(AppUtils.getRecentSearches(prefs))

    /** Every plan and single by id. */
    val exercises: Flow<Map<String, ParcelableModel>> = contentManager.combinedManager
        .filterNotNull()
        .map { content ->
            val singles = content.first as Map<String, ParcelableModel>? ?: emptyMap()
            val plans = content.second as Map<String, ParcelableModel>? ?: emptyMap()
            singles + plans
        }

    /** The query with its ranked matches (null before the first query). */
    val results: Flow<Any?> = flow {
        val downstream = this
        combine(searchRequest, exercises, ::Pair).collect(SearchResultCollector(downstream, this@PreferencesProvider, 0))
    }

    /** The recent searches and the tags that start with the text in the field. */
    val explore: Flow<Any?> = flow {
        val downstream: FlowCollector<Any?> = this
        combine(recentSearches, searchQuery, SearchStageFlow(exercises, 0)) { recent, query, tags -> Triple(recent, query, tags) }
            .collect(SearchResultCollector(downstream, this@PreferencesProvider, 1))
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
        searchRequest.value = Pair(query, System.currentTimeMillis())
    }

    /** Replaces the stored recent searches (an empty list clears them). */
    fun setRecentResults(searches: List<String>) = saveRecentSearches(searches)

    fun saveRecentSearches(searches: List<String>) {
        AppUtils.setRecentSearches(prefs, searches)
        recentSearches.value = searches
    }

    companion object {
        /** Lower case without accents or surrounding blanks, so "Café " matches "cafe". */
        fun normalize(text: String): String =
            Normalizer.normalize(text, Normalizer.Form.NFD)
                .replace(Regex("\\p{Mn}+"), "")
                .lowercase(Locale.ROOT)
                .trim()
    }
}
