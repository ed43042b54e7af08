/*
 * Pairs a content card with a rectangle and returns that rectangle as its BoundsProvider bounds.
 */
package app.exercise.setup

import android.graphics.RectF
import cards.ContentCard

data class ContentCardScreenTransition(
    @get:JvmName("bounds") val bounds: RectF,
    val model: ContentCard,
) : BoundsProvider {
    override fun getBounds(): RectF = bounds
}
