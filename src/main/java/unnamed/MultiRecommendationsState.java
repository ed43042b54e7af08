/*
 * Recommendations state that carries a list. equals and hashCode delegate to the list, so two
 * instances with equal lists compare equal. toString wraps the list between a class-name prefix
 * and ")".
 */
package unnamed;

import java.util.List;

public final class MultiRecommendationsState implements RecommendationsState {
    /**
     * The list is stored as passed; if it is null, equals and hashCode throw NullPointerException.
     */
    public final List recommendations;

    public MultiRecommendationsState(List list) {
        this.recommendations = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MultiRecommendationsState) {
            MultiRecommendationsState multiRecommendationsState = (MultiRecommendationsState) obj;
            if (this.recommendations.equals(multiRecommendationsState.recommendations)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.recommendations.hashCode();
    }

    public final String toString() {
        return StringBuilderListUtils.wrap("MultiRecommendationsState(recommendations=", ")", this.recommendations);
    }
}
