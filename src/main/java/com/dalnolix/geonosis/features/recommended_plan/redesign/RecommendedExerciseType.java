/*
 * Two recommended exercise kinds. getEntries returns the entry list built once from values() when
 * the class loads.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign;

import unnamed.EnumEntryList;
import unnamed.Result2;

public enum RecommendedExerciseType {
    PLAN,
    SLEEP;

    private static final EnumEntryList $ENTRIES = Result2.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
