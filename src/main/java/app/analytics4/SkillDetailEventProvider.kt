/*
 * Defers one skill-detail analytics call. Kind 0 logs the screen view, and any other value logs
 * the dismissal. Both read source and sourceId from the stored SkillDetailSource when invoke()
 * runs, not at construction.
 */
package app.analytics4

import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource

internal class SkillDetailEventProvider constructor(
    private val context: AnalyticsEventLogger,
    private val screenId: String,
    private val source: SkillDetailSource,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            context.eventManager.skillDetailScreen(
                screenId,
                source.source,
                source.sourceId,
            )
        }
        else -> {
            context.eventManager.skillDetailDismissed(
                screenId,
                source.source,
                source.sourceId,
            )
        }
    }
}
