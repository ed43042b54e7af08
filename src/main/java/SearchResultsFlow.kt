import app.session2.ParcelableModel
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import search.SearchContent
import search.SearchContentLoading
import search.SearchContentNoResults
import search.SearchContentResults
import search.SearchRanking
import search.SearchResult

/**
 * The search screen's content: with no query, the recent searches and suggestions ([explore]);
 * while the results belong to an older query, loading; else the matches or no results.
 */
fun searchResultsFlow(query: Flow<String>, results: Flow<Any?>, explore: Flow<Any?>): Flow<SearchContent> =
    combine(query, results, explore) { text, found, recent ->
        val matches = found as Pair<String, List<Pair<SearchRanking, ParcelableModel>>>?
        when {
            text.isEmpty() -> recent as SearchContent
            matches == null || matches.first != text -> SearchContentLoading
            matches.second.isEmpty() -> SearchContentNoResults
            else -> SearchContentResults(
                matches.second.map { (_, item) ->
                    when (item) {
                        is PlanWrapper -> SearchResult.OfPlanItem(item)
                        is SingleWrapper -> SearchResult.OfSingleItem(item)
                        else -> throw NoWhenBranchMatchedException()
                    }
                },
                matches.second.map { it.first },
            )
        }
    }
