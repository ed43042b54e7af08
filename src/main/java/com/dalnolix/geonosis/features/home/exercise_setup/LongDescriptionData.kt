/*
 * Holds two serializable string-keyed maps of descriptions, one for plans and one for singles.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import kotlinx.serialization.Serializable

@Serializable
data class LongDescriptionData(
    val plans: Map<String, ExcerciseDescriptions>,
    val singles: Map<String, ExcerciseDescriptions>
)
