/*
 * A parcelable SkillDetailSource with a string id; toString prints it as Plan(id=...).
 */
package com.dalnolix.geonosis.features.skills.skillDetail

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanSource(val id: String) : SkillDetailSource() {
    override fun toString(): String = "Plan(id=$id)"
}
