/*
 * A navigation event that carries the skill to open and the source it was opened from.
 */
package app.paywall.ui

import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource

data class NavigateToSkillDetail(val skill: Skill, val source: SkillDetailSource) :
    ProfileNavigation()
