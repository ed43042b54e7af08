/*
 * A parcelable SkillDetailSource with a string id; toString prints it as Single(id=...).
 */
package com.dalnolix.geonosis.features.skills.skillDetail

import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleSource(val id: String) : SkillDetailSource() {
    override fun toString(): String = "Single(id=$id)"
}
