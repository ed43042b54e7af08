/*
 * Immutable result holding a SinglesRecommendation and two lists; the constructor takes the
 * recommendation first, then firstList and secondList in that order.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.SinglesRecommendation;

import java.util.List;

public final class RecommendationResult {
    public final List firstList;
    public final SinglesRecommendation recommendation;
    public final List secondList;

    public RecommendationResult(SinglesRecommendation recommendation, List list, List list2) {
        this.recommendation = recommendation;
        this.firstList = list;
        this.secondList = list2;
    }
}
