/*
 * Turns upstream search values into results for a downstream collector, taking a branch by kind.
 * For kind 0, each item is scored against the query by a weighted blend of name, description and
 * tag similarity. Items that pass a threshold are sorted with ScoreComparator, and a query with
 * any match is moved to the front of the recent searches. Any other kind emits prefix-filtered
 * suggestions and recent searches as SearchContentRecent.
 */
package search

import android.content.SharedPreferences
import app.session2.ParcelableModel
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import helpers.PreferencesHelper as PreferencesProvider
import app.firebase.core.AppUtils
import java.util.Locale

class SearchResultCollector(
  private val downstream: FlowCollector<Any?>,
  private val repository: PreferencesProvider,
  private val kind: Int,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // The unchecked cast throws if the upstream sends another shape; only the inner pair's
        // first part and the map's values are read.
        val pair = value as Pair<Pair<String?, *>, Map<*, ParcelableModel>>
        val query = pair.first.first
        val items = pair.second
        // A null query emits null, and an empty query emits an empty list without scoring or
        // saving anything.
        val result: Pair<String, List<Any?>>? = if (query == null) null
        else if (query.isEmpty()) Pair(query, emptyList<Any?>())
        else {
          Logger.instance.log("[SEARCH_ENGINE] QUERY $query. Results:")
          val list = ArrayList<SearchMatchWithRanking>()
          for (entry in items.entries) {
            val item = entry.value
            var match: SearchMatchWithRanking?
            if (PreferencesProvider.normalize(query).isEmpty()) {
              match = null
            }
            else {
              // Items that are neither PlanWrapper nor SingleWrapper throw here.
              val name = when (item) {
                is PlanWrapper -> item.name
                is SingleWrapper -> item.name
                else -> throw NoWhenBranchMatchedException()
              }
              val featured = when (item) {
                is PlanWrapper -> item.featuredDescription
                is SingleWrapper -> item.featuredDescription
                else -> throw NoWhenBranchMatchedException()
              }
              val longDesc = when (item) {
                is PlanWrapper -> item.longDescription
                is SingleWrapper -> item.longDescription
                else -> throw NoWhenBranchMatchedException()
              }
              val tags = when (item) {
                is PlanWrapper -> item.tags
                is SingleWrapper -> item.tags
                else -> throw NoWhenBranchMatchedException()
              }
              val s = PreferencesProvider.normalize(name)
              val s2 = featured.plainText() ?: ""
              val s3 = PreferencesProvider.normalize(s2)
              val s1 = longDesc.plainText() ?: ""
              val s5 = PreferencesProvider.normalize(s1)
              val s7 = query.trim().toString().lowercase(Locale.ROOT)
              val s8 = query.lowercase(Locale.ROOT)
              // The word count comes from the untrimmed query, and blank pieces are dropped, so
              // "push-up  row" gives 3 words.
              val words1 = Regex("[\\s-]+").split(s8).filter { it.isNotBlank() }
              val size = words1.size
              // Both descriptions are joined into one text, so a window can run across the two.
              val s9 = "$s3 $s5"
              val s10 = s.lowercase(Locale.ROOT)
              val a1 = StringSimilarity.similarity(s7, s10.trim().toString())
              // Windows are as many words as the query, limited to 1–4. If the description has
              // fewer words than the window, there are no windows and the score falls to 0.0.
              val i1 = size.coerceIn(1, 4)
              val s11 = s9.lowercase(Locale.ROOT)
              val words2 = Regex("[\\s-]+").split(s11).filter { it.isNotBlank() }
              val list3 = words2.windowed(i1, 1)
              val list4 = list3.map { it.joinToString(" ") }
              val list5 = list4.map { StringSimilarity.similarity(s7, it) }
              val doubleValue = list5.maxOrNull() ?: 0.0
              var d1 = 0.0
              // The best similarity among all tags is kept; with no tags it stays 0.0.
              for (tag in tags) {
                val s13 = tag.lowercase(Locale.ROOT)
                val a2 = StringSimilarity.similarity(s7, s13)
                if (a2 > d1) d1 = a2
              }
              // Weighted blend of name, description and tag similarity
              val d2 = 0.45 * a1
              val d3 = 0.25 * doubleValue
              val d4 = 0.35 * d1
              // The weights add up to 1.05. For example, name 0.8, description 0.4 and tag 0.2
              // give 0.36 + 0.10 + 0.07 = 0.53.
              val d5 = d2 + d3 + d4
              Logger.instance.log("[SEARCH_ENGINE] Calculated score for $s. FINAL: $d5. ($a1/$doubleValue/$d1)")
              // A strong tag or description match is enough on its own. A tag at 0.8 alone gives
              // 0.28 overall, but the item is still kept.
              val ranking: SearchRanking? = if (d1 >= 0.75 || doubleValue >= 0.6 || d5 >= 0.5) {
                // Each score is scaled to 0–100 and truncated, so 0.539 becomes 53.
                SearchRanking(
                  (d5 * 100.0).toInt(), (a1 * 100.0).toInt(),
                  (doubleValue * 100.0).toInt(), (d1 * 100.0).toInt(),
                  (d2 * 100.0).toInt(), (d3 * 100.0).toInt(), (100.0 * d4).toInt()
                )
              }
              else null
              match = if (ranking != null) ranking.let { SearchMatchWithRanking(it, item) } else null
            }
            if (match != null) list.add(match)
          }
          // The map only logs each id and returns the same match; the order comes from
          // ScoreComparator.
          val list1 = list.map { m ->
            val logger = Logger.instance
            val c2 = when (m.exerciseWrapper) {
              is PlanWrapper -> m.exerciseWrapper.planId
              is SingleWrapper -> m.exerciseWrapper.singleId
              else -> throw NoWhenBranchMatchedException()
            }
            logger.log("[SEARCH_ENGINE] ----> $c2 / ${m.ranking}")
            m
          }.sortedWith(ScoreComparator())
          val list2 = list1.map { Pair(it.ranking, it.exerciseWrapper) }
          if (!list2.isNullOrEmpty()) {
            val recent = AppUtils.getRecentSearches(repository.prefs as SharedPreferences)
            // Subtracting the query removes every earlier copy of it, so ["a","b","a"] with query
            // "a" is saved as ["a","b"].
            repository.saveRecentSearches(listOf(query) + (recent - query))
          }
          Pair(query, list2)
        }
        downstream.emit(result)
      }
      else -> {
        // Every kind other than 0 lands here. The second element is the typed prefix, and the
        // third holds the candidate suggestions.
        val triple = value as Triple<List<String>, String?, Set<String>>
        val c1 = triple.second
        val list: List<String> = if (c1 != null && !c1.isEmpty())
          triple.third.filter { it.startsWith(c1) }
        else emptyList()
        // A null or empty prefix matches every non-empty recent search, while the suggestion list
        // stays empty.
        val list1 = AppUtils.getRecentSearches(repository.prefs as SharedPreferences).filter { it.startsWith(c1 ?: "") && it.isNotEmpty() }
        downstream.emit(SearchContentRecent(list1, list))
      }
    }
  }
}
