/*
 * Immutable pairing of a ranking score with an exercise wrapper, where both fields take part in
 * equality, hashing and the printed form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMatchWithRanking {

    public final RankingScore ranking;

    public final WrapperParcelable exerciseWrapper;

    public SearchMatchWithRanking(RankingScore rankingScore, WrapperParcelable wrapperParcelable) {
        this.ranking = rankingScore;
        this.exerciseWrapper = wrapperParcelable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // ranking is compared with its own equals, while exerciseWrapper goes through
            // Intrinsics.areEqual, which also treats two nulls as equal.
            return (obj instanceof SearchMatchWithRanking) && this.ranking.equals(((SearchMatchWithRanking) obj).ranking) && Intrinsics.areEqual(this.exerciseWrapper, ((SearchMatchWithRanking) obj).exerciseWrapper);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × ranking hash + wrapper hash. For example, hashes 2 and 5 give 67.
        return this.exerciseWrapper.hashCode() + (this.ranking.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SearchMatchWithRanking(ranking=" + this.ranking + ", exerciseWrapper=" + this.exerciseWrapper + ')';
    }
}
