/*
 * When invoked with a PlayableItem, which it ignores, it builds an ItemTapped from the recorded
 * bounds and the section item's data and hands it to action.
 */
package app.navigation

import android.graphics.RectF
import app.cards2.PlayableItem
import app.exercise.setup.LegacySmallCardTransition
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

internal class BoundsLayoutLambda(private val action: (ItemTapped) -> Unit, private  val holder: Ref.ObjectRef<RectF?>, val params: SectionItem) : Function1<PlayableItem, Unit> {
  override operator fun invoke(it: PlayableItem) {
    // If the holder was never filled, an empty RectF at 0,0,0,0 is used.
    val bounds = holder.element ?: RectF()
    val action2 =
      ItemTapped(
        LegacySmallCardTransition(bounds),
        params.itemData,
        params.sectionId,
        params.sectionIndex,
        params.sectionIndex
      )
    action.invoke((action2))
  }
}
