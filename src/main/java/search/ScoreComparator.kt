package search

/**
 * Orders matches best first, by their final score.
 */
class ScoreComparator : Comparator<SearchMatchWithRanking> {
    override fun compare(a: SearchMatchWithRanking, b: SearchMatchWithRanking): Int =
        b.ranking.score.compareTo(a.ranking.score)
}
