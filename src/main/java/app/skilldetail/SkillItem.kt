/*
 * A skill-detail list row that holds a Skill and its hasPractice flag.
 */
package app.skilldetail

import com.dalnolix.geonosis.djinni_interfaces.Skill

data class SkillItem(
    val skill: Skill,
    val hasPractice: Boolean,
    ) : SkillDetailItem()
