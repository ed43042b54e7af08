/*
 * Serializable descriptions of an exercise: an optional featured text, its sub-category and a
 * required long text.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import kotlinx.serialization.Serializable

@Serializable
data class ExcerciseDescriptions(
    val featuredDescription: String?,
    val subCategory: SubCategory,
    val longDescription: String
)
