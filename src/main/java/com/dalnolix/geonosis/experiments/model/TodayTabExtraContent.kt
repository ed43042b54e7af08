/*
 * Serializable wrapper around a single Content value, which may be null.
 */
package com.dalnolix.geonosis.experiments.model

import kotlinx.serialization.Serializable

@Serializable
data class TodayTabExtraContent(
    val content: Content?,
)
