/*
 * Kinds of meditation recommendation, with NONE for no recommendation.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum MeditationRecommendationType {
    TIME_BASED,
    PLAN_CONTINUATION,
    NONE;
}
