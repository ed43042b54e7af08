/*
 * Serializable record for one section: an id, a display name, a SectionType and a list of item
 * strings.
 */
package com.dalnolix.geonosis.features.home.sleep

import kotlinx.serialization.Serializable

@Serializable
data class SectionModel(
    val id: String,
    val readableName: String,
    val sectionType: SectionType,
    val items: List<String>
)
