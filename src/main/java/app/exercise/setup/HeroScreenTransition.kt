/*
 * The same pairing for a hero card: getBounds returns the stored rectangle.
 */
package app.exercise.setup

import android.graphics.RectF
import cards.HeroCard

data class HeroScreenTransition(
    @get:JvmName("bounds") val bounds: RectF,
    val model: HeroCard,
) : BoundsProvider {
    override fun getBounds(): RectF = bounds
}
