/*
 * Pairs a card's on-screen rectangle with its playable item; the renamed getter keeps the property
 * from clashing on the JVM with the getBounds override.
 */
package app.exercise.setup

import android.graphics.RectF
import app.cards2.PlayableItem

data class LegacyContentCardScreenTransition(
    @get:JvmName("bounds") val bounds: RectF,
    val model: PlayableItem,
) : BoundsProvider {
    override fun getBounds(): RectF = bounds
}
