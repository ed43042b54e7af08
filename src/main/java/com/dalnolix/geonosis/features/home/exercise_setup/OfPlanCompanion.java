/*
 * Supplies the shared OfPlanSerializer instance as OfPlan's serializer.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import kotlinx.serialization.KSerializer;

public final class OfPlanCompanion {
    public final KSerializer serializer() {
        return OfPlanSerializer.INSTANCE;
    }
}
