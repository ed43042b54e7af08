/*
 * Turns a tap on a hero episode into a navigation event passed to onClick. If the featured item
 * has the id daily-meditation, it sends a daily-meditation selection. Otherwise it sends an
 * exercise-setup result with a hero transition built from the captured artwork bounds.
 */
package app.home2

import android.graphics.RectF
import androidx.compose.foundation.lazy.LazyListState
import app.cards2.EpisodeSummary
import app.exercise.setup.HeroTransition
import kotlin.jvm.functions.Function1

internal class DailyMeditationHeroEmitter(
    private val path: AdminMenuState,
    private val onClick: (Any?) -> Unit,
    private val context: LazyListState,
    private val artworkBounds: kotlin.jvm.internal.Ref.ObjectRef<RectF?>,
    private val summary: EpisodeSummary,
    private val thumbnailUrl: String?,
    private val index: Int
) : Function1<EpisodeSummary, Unit> {
    override fun invoke(it: EpisodeSummary) {
        // Because of the as? cast, a path that is not a MainScreenViewModel, or one with no
        // featured value, goes to the exercise-setup branch.
        if ((path as? MainScreenViewModel)?.featured?.featuredId == "daily-meditation") {
            onClick(DailyMeditationSelected(itemIndexOf(context, "section_hero"), (path as MainScreenViewModel).featured))
        } else {
            // The bounds are read from the shared ref when the tap happens; if none were recorded,
            // the transition starts from an empty rectangle.
            val bounds = artworkBounds.element ?: RectF()
            onClick(
                ExerciseSetupResult(
                    HeroTransition(bounds, summary.position, thumbnailUrl ?: ""),
                    itemIndexOf(context, "section_hero"),
                    path,
                    index
                )
            )
        }
    }
}
