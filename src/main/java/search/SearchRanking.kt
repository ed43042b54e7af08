package search

/**
 * How well one item matched a query, in whole percent: the final score, the name, description and
 * tag similarities, and the three weighted parts that sum to the score.
 */
data class SearchRanking(
    val score: Int,
    val nameSimilarity: Int,
    val descriptionSimilarity: Int,
    val tagSimilarity: Int,
    val weightedName: Int,
    val weightedDescription: Int,
    val weightedTags: Int
)
