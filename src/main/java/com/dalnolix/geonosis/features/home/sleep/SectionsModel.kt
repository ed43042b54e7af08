/*
 * Serializable root that holds lists of FilterModel and SectionModel, plus an initial filter
 * selection string.
 */
package com.dalnolix.geonosis.features.home.sleep

import kotlinx.serialization.Serializable

@Serializable
data class SectionsModel(
    val initialFilterSelection: String,
    val filters: List<FilterModel>,
    val sections: List<SectionModel>
)
