/*
 * Groups a list of Single items under a recommendation id and display name. Values are fixed at
 * construction and read through getters, and the list is kept as the reference passed in.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;

public final class SinglesRecommendation {

    final String recommendationId;

    final String displayName;

    final ArrayList<Single> singles;

    public SinglesRecommendation(
            String recommendationId,
            String displayName,
            ArrayList<Single> singles) {
        this.recommendationId = recommendationId;
        this.displayName = displayName;
        this.singles = singles;
    }

    public String getRecommendationId() {
        return recommendationId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ArrayList<Single> getSingles() {
        return singles;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, which calls each Single's toString.
        return "SinglesRecommendation{" +
                "recommendationId=" + recommendationId +
                ",displayName=" + displayName +
                ",singles=" + singles +
                "}";
    }
}
