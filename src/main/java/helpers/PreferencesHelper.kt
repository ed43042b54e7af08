package helpers

import android.content.SharedPreferences
import app.firebase.core.AppUtils
import app.session2.CombinedContentManager
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import search.StringSimilarity

/**
 * The search screen's state kept outside its view model: the query typed, the request the
 * results are computed for (query and when it was asked, so the same query can be asked again),
 * the content searched through and the recent searches kept in [prefs].
 */
class PreferencesHelper(
    val contentManager: CombinedContentManager,
    val prefs: SharedPreferences,
    val similarity: StringSimilarity,
) {
    val searchQuery = MutableStateFlow("")
    val searchRequest = MutableStateFlow(Pair("", 0L))

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    /** Replaces the recent searches (an empty list clears them). */
    fun setRecentResults(searches: List<String>) = saveRecentSearches(searches)

    fun saveRecentSearches(searches: List<String>) = AppUtils.setRecentSearches(prefs, searches)

    companion object {
        /** Lower case, accents removed and blanks trimmed, so "Café " matches "cafe". */
        @JvmStatic
        fun normalize(text: String): String =
            Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").trim().lowercase(Locale.ROOT)
    }
}
