/*
 * Serializable pairing of a title with a list of string ids.
 */
package com.dalnolix.geonosis.experiments.model

import kotlinx.serialization.Serializable

@Serializable
data class Content (
    val title: String,
    val ids: List<String>
)
