package search

import android.text.Html
import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.UIText

/** What the search screen shows below the field (SearchState.searchContent). */
sealed class SearchContent

/** A search is running. */
object SearchContentLoading : SearchContent()

/** No query yet: the recent searches and the tags that match what is typed. */
data class SearchContentRecent(val recentSearches: List<String>, val suggestions: List<String>) : SearchContent()

/** The query matched nothing. */
object SearchContentNoResults : SearchContent()

/** The matches of the query, best first, each with its ranking (the debug stats show it). */
data class SearchContentResults(val results: List<SearchResult>, val rankings: List<SearchRanking>) : SearchContent()

/** The plain text of a description written with HTML markup; null for a text held as a resource. */
internal fun UIText.plainText(): String? =
    (this as? DynamicText)?.let { Html.fromHtml(it.text, Html.FROM_HTML_MODE_LEGACY).toString() }
