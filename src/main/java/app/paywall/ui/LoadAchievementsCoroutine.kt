/*
 * Turns the achievement manager's list into ItemData rows, refreshing cachedResults as a lookup
 * keyed by achievement id along the way.
 */
package app.paywall.ui

import app.mivovia.subtitle.AssetIcons

fun SessionHistoryViewModel.extractAchievements(): List<ItemData> {
    val achievements = tatooineApplication.achievementManager.achievements
    // Clearing before refilling removes entries for achievements that are no longer listed; if two
    // achievements share an id, the later one wins.
    cachedResults.clear()
    cachedResults.putAll(achievements.associateBy { it.achievementId })
    return achievements
        .map { achievement ->
            val achievementId = achievement.achievementId

            val achievementName = achievement.name
            val achievementDescription = achievement.achievementDescription
            // The stored image name is mapped to a drawable resource id through AssetIcons.
            val imageName = achievement.imageName
                .let { fileId ->
                    AssetIcons.resourceIdFor(fileId)
                }
            // Progress fraction truncated to two decimal places
            val progress =
                (achievement.count.toFloat() / achievement.nextCount * 100).toInt() / 100.0f

            // As an example, a count of 3 against a nextCount of 8 gives 37.5, which truncates to
            // 37 and so to 0.37.
            ItemData(
                id = achievementId,
                title = achievementName,
                iconResource = imageName,
                subTitle = achievementDescription,
                levelProgress = progress,
            )
        }
}
