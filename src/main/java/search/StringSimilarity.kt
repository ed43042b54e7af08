/*
 * Scores two strings from 0.0 to 1.0 as one minus their Levenshtein edit distance divided by the
 * longer length; two empty strings score 1.0.
 */
package search

object StringSimilarity {
    fun similarity(s1: String, s2: String): Double {
        val length = maxOf(s1.length, s2.length)
        if (length == 0) return 1.0

        val matrix = Array(s1.length + 1) { IntArray(s2.length + 1) }

        for (i in 0..s1.length) matrix[i][0] = i
        for (j in 0..s2.length) matrix[0][j] = j

        for (i in 1..s1.length) {
            for (j in 1..s2.length) {
                val cost = if (s1[i - 1] == s2[j - 1]) 0 else 1
                matrix[i][j] = minOf(
                    matrix[i - 1][j] + 1,
                    matrix[i][j - 1] + 1,
                    matrix[i - 1][j - 1] + cost
                )
            }
        }

        val distance = matrix[s1.length][s2.length]
        // For example, kitten versus sitting has distance 3 and length 7, giving 1 - 3/7 ≈ 0.571.
        return 1.0 - distance.toDouble() / length
    }
}
