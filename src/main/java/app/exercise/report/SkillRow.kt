/*
 * A report row with a nullable skill, its level, and progress percentages before and after.
 */
package app.exercise.report

import com.dalnolix.geonosis.djinni_interfaces.Skill

data class SkillRow(
    val skill: Skill?,
    val level: Int,
    val previousProgressPercentage: Float,
    val progressPercentage: Float
) : ReportRow()
