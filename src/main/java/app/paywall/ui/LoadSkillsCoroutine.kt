/*
 * Turns the skill manager's list into ItemData rows, refreshing trainingsByMonth as a lookup keyed
 * by skill id.
 */
package app.paywall.ui

import app.mivovia.subtitle.AssetIcons

fun SessionHistoryViewModel.extractSkills(): List<ItemData> {
    val skills = tatooineApplication.skillManager.skills
    // Clearing first drops skills that are no longer listed; with duplicate ids, the last one is
    // kept.
    trainingsByMonth.clear()
    trainingsByMonth.putAll(skills.associateBy { it.skillId })
    return skills
        .map { skill ->
            val skillId = skill.skillId

            val skillName = skill.name
            // For example, level 4 becomes the subtitle "Level 4".
            val skillLevel = buildString {
                append("Level ")
                append(skill.level)
            }
            val imageName = skill.imageName
                .let { fileId ->
                    AssetIcons.resourceIdFor(fileId)
                }
            // Progress fraction truncated to two decimal places
            val progress =
                (skill.count.toFloat() / skill.nextCount * 100).toInt() / 100.0f

            // As an example, a count of 1 against a nextCount of 3 gives 33.33, which truncates to
            // 33 and so to 0.33.
            ItemData(
                id = skillId,
                title = skillName,
                iconResource = imageName,
                subTitle = skillLevel,
                levelProgress = progress,
            )
        }
}
