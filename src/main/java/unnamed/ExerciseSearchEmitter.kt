/*
 * Forwards each upstream search value to a downstream collector, choosing one of two paths by
 * mode. A nonzero mode builds SearchSuggestions from query-prefix matches and stored history. Mode
 * zero scores each exercise wrapper in a map against the query, keeps those that pass the
 * thresholds, sorts them and emits the query with ranked pairs. Both paths read the history kept
 * in historyStore's preferences, and only the ranking path rewrites it, and only when it finds
 * matches.
 */
package unnamed

import android.content.SharedPreferences

import app.session2.ExerciseWrapper
import com.dalnolix.geonosis.utils.UITextFactory

import java.util.Locale
import kotlin.Pair
import logging.Logger

/**
 * Is itself a Collector2, so it can sit between an upstream and the downstream; mode is fixed at
 * construction and picks the branch for every value.
 */
class ExerciseSearchEmitter(
    private val downstream: Collector2,
    private val historyStore: PlayerHolder,
    private val mode: Byte,
) : Collector2 {

    override suspend fun emit(value: Any?) {
        if (mode.toInt() != 0) {
            // The nonzero branch expects a triple whose first element is ignored, followed by the
            // current query and the set of known queries; any other shape fails the cast.
            val triple = value as Triple<List<*>, String?, Set<String>>
            var resList: List<String> = emptyList()
            val (_, query, queries) = triple

            // A null or empty query suggests no known queries, while the history filter below
            // still passes every non-empty entry.
            if (!query.isNullOrEmpty()) {
                resList = queries.filter { q -> q.startsWith(query) }
            }

            val allSearches = AppUtils.readSearchHistory(historyStore.preferences as SharedPreferences)
            val validSearches = allSearches.filter { q ->
                q.startsWith(query ?: "") && q.isNotEmpty()
            }

            val suggestions = SearchSuggestions(validSearches, resList)
            downstream.emit(suggestions)
        } else {
            // Mode zero expects a pair of a pair whose first element is the query and a map whose
            // values are exercise wrappers; the map keys are not used.
            val pair = value as Pair
            val q = pair.first as Pair
            val list = pair.second as Map<*, *>
            val searchQuery = q.first as String?
            if (searchQuery == null) {
                downstream.emit(null)
            } else {
                if (searchQuery.isEmpty()) {
                    downstream.emit(Pair(searchQuery, emptyList<Any>()))
                } else {
                    Logger.logger.log("${"[SEARCH_ENGINE]"} QUERY $searchQuery. Results:" as Any)

                    // Step 1: Filter and calculate rankings
                    val rankedResults = list.entries.mapNotNull { entry ->
                        val ex = entry.value as WrapperParcelable

                        // A query that normalizes to nothing drops every entry; this check runs
                        // again for each entry.
                        if (PlayerHolder.normalize(searchQuery).isNotEmpty()) {
                            var title: String
                            var primaryFeatured: String
                            var secondaryFeatured: String
                            val tags: List<String>

                            when (ex) {
                                is ExerciseWrapper.PlanWrapper -> {
                                    title = ex.name
                                    primaryFeatured = UITextFactory.extractDynamicText(ex.featuredDescription) ?: ""
                                    secondaryFeatured = UITextFactory.extractDynamicText(ex.longDescription) ?: ""
                                    tags = ex.tags
                                }
                                is ExerciseWrapper.SingleWrapper -> {
                                    title = ex.name
                                    primaryFeatured = UITextFactory.extractDynamicText(ex.featuredDescription) ?: ""
                                    secondaryFeatured = UITextFactory.extractDynamicText(ex.longDescription) ?: ""
                                    tags = ex.tags
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }

                            // Title and descriptions are normalized before comparison, but the
                            // query is only trimmed and lowercased and tags are only lowercased.
                            title = PlayerHolder.normalize(title)
                            primaryFeatured = PlayerHolder.normalize(primaryFeatured)
                            secondaryFeatured = PlayerHolder.normalize(secondaryFeatured)
                            val combined = searchQuery.trim().lowercase(Locale.ROOT)
                            // Splitting on runs of whitespace or hyphens turns "push-up  row" into
                            // three tokens; only their count is used, to size the description
                            // windows.
                            val queryTokens = searchQuery.lowercase(Locale.ROOT).split(Regex("[\\s-]+"))
                                .filterNot { it.isBlank() }
                            val tokenCount = queryTokens.size
                            val combellog = "$primaryFeatured $secondaryFeatured"

                            // Score 1: Full query against the title
                            val score1 = TextSimilarity.similarity(
                                combined,
                                title.lowercase(Locale.ROOT).trim()
                            )

                            // Score 2: Best window match across description fields
                            val maxParts = tokenCount.coerceIn(1, 4)
                            val parts = combellog.lowercase(Locale.ROOT).split(Regex("[\\s-]+"))
                                .filterNot { it.isBlank() }
                            // Windows slide by one and partial tail windows are kept: with two
                            // query tokens, the description "a b c" yields "a b", "b c" and "c",
                            // and the best similarity among them becomes score2. An empty
                            // description yields no windows, so score2 is 0.
                            val windows = parts.windowed(maxParts, 1, true)
                            val windowTexts = windows.map { window -> window.joinToString(" ") }
                            val scores2 = windowTexts.map { window -> TextSimilarity.similarity(combined, window) }
                            val score2 = scores2.maxOrNull() ?: 0.0

                            // Score 3: Tags comparison
                            var score3 = 0.0
                            // score3 is the best similarity over all tags, and 0 when there are
                            // none.
                            for (tag in tags) {
                                val tagLower = tag.lowercase(Locale.ROOT)
                                val s = TextSimilarity.similarity(combined, tagLower)
                                if (s > score3) score3 = s
                            }

                            // The weights add to 1.05. For example, scores 0.8, 0.4 and 0.2 give
                            // about 0.36 + 0.10 + 0.07 = 0.53.
                            val weightedTitle = 0.45 * score1
                            val weightedDescription = 0.25 * score2
                            val weightedTags = 0.35 * score3

                            // Calculate FINAL ranking
                            val finalScore = weightedTitle + weightedDescription + weightedTags
                            Logger.logger.log("${"[SEARCH_ENGINE]"} Calculated score for $title. FINAL: $finalScore. ($score1/$score2/$score3)" as Any)

                            // Passing any one gate keeps the entry, so a tag match of 0.75 alone
                            // keeps it even when finalScore is low. Values are stored as
                            // percentages truncated by toInt, so 0.53 becomes about 53.
                            val ranking = if (score3 >= 0.75 || score2 >= 0.6 || finalScore >= 0.5) {
                                SearchScore(
                                    (finalScore * 100).toInt(),
                                    (score1 * 100).toInt(),
                                    (score2 * 100).toInt(),
                                    (score3 * 100).toInt(),
                                    (weightedTitle * 100).toInt(),
                                    (weightedDescription * 100).toInt(),
                                    (weightedTags * 100).toInt()
                                )
                            } else {
                                null
                            }

                            if (ranking != null) {
                                SearchMatchWithRanking(
                                    ranking = ranking,
                                    exerciseWrapper = ex
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }

                    // apply logs the plan or single id and the ranking of each kept result, then
                    // returns the same list for sorting by SwitchComparator with selector 2.
                    val sortedResults = rankedResults.apply {
                        forEach { res ->
                            val id = when (val e = res.exerciseWrapper) {
                                is ExerciseWrapper.PlanWrapper -> e.planId
                                is ExerciseWrapper.SingleWrapper -> e.singleId
                                else -> throw NoWhenBranchMatchedException()
                            }
                            Logger.logger.log("${"[SEARCH_ENGINE]"} ----> $id / ${res.ranking}" as Any)
                        }
                    }.sortedWith(SwitchComparator(2.toByte()))

                    val rankedExercises = sortedResults.map { Pair(it.ranking, it.exerciseWrapper) }

                    // History is saved only when something matched. The query is removed from its
                    // earlier place and put at the front.
                    if (rankedExercises.isNotEmpty()) {
                        val history = AppUtils.readSearchHistory(historyStore.preferences as SharedPreferences)
                        val updatedHistory = history - searchQuery
                        val finalHistory = listOf(searchQuery) + updatedHistory
                        historyStore.saveSearchHistory(finalHistory)
                    }

                    // The sorted (ranking, wrapper) pairs are sent with the query and are empty
                    // when nothing passed the gates.
                    downstream.emit(Pair(searchQuery, rankedExercises))
                }
            }
        }
    }
}
