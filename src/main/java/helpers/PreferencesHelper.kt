package helpers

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
 * The search screen's state kept outside its view model: the query typed, the request the
 * results are computed for (query and when it was asked, so the same query can be asked again),
 * the content searched through and the recent searches kept in [prefs]. The results and the
 * suggestions are computed by SearchResultCollector.
 */
class PreferencesHelper(
    val contentManager: CombinedContentManager,
    val prefs: SharedPreferences,
    val similarity: StringSimilarity,
) {
    val searchQuery = MutableStateFlow("")
    val searchRequest = MutableStateFlow(Pair("", 0L))

    private val recentSearches = MutableStateFlow(AppUtils.getRecentSearches(prefs))

    /** Every plan and single by id. */
    val exercises: Flow<Map<String, ParcelableModel>> = contentManager.combinedManager
        .filterNotNull()
        .map { content ->
            val singles = content.first as Map<String, ParcelableModel>? ?: emptyMap()
            val plans = content.second as Map<String, ParcelableModel>? ?: emptyMap()
            singles + plans
        }

    /** The requested query with its ranked matches (SearchResultCollector kind 0). */
    val results: Flow<Any?> = flow {
        val downstream: FlowCollector<Any?> = this
        combine(searchRequest, exercises, ::Pair).collect(SearchResultCollector(downstream, this@PreferencesHelper, 0))
    }

    /** The recent searches and the tags that start with the text in the field. */
    val explore: Flow<Any?> = flow {
        val downstream: FlowCollector<Any?> = this
        combine(recentSearches, searchQuery, SearchStageFlow(exercises, 0)) { recent, query, tags -> Triple(recent, query, tags) }
            .collect(SearchResultCollector(downstream, this@PreferencesHelper, 1))
    }

    /** The typed text is searched for at once; the suggestion taps ask again after a pause. */
    fun setSearchQuery(query: String) {
        searchQuery.value = query
        searchRequest.value = Pair(query, System.currentTimeMillis())
    }

    /** Replaces the recent searches (an empty list clears them). */
    fun setRecentResults(searches: List<String>) = saveRecentSearches(searches)

    fun saveRecentSearches(searches: List<String>) {
        AppUtils.setRecentSearches(prefs, searches)
        recentSearches.value = searches
    }

    companion object {
        /** Lower case, accents removed and blanks trimmed, so "Café " matches "cafe". */
        @JvmStatic
        fun normalize(text: String): String =
            Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").trim().lowercase(Locale.ROOT)
    }
}
