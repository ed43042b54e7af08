/*
 * Serializable record for one filter: an id, a display name and a list of section strings.
 */
package com.dalnolix.geonosis.features.home.sleep

import kotlinx.serialization.Serializable

@Serializable
data class FilterModel(
    val id: String,
    val readableName: String,
    val sections: List<String>
)
