/*
 * Stores each RectF it receives into the shared holder, replacing any earlier value, so a
 * BoundsLayoutLambda sharing that holder reads the most recent bounds when it runs.
 */
package app.navigation

import android.graphics.RectF
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

internal class RectFSetter(
  private val  holder: Ref.ObjectRef<RectF?>,
  private val caseIndex: Int): Function1<RectF, Unit> {
  override operator fun invoke(it: RectF) {
    when (caseIndex) {
      0 -> {
          holder.element = it
      }
      1 -> {
        holder.element = it
      }
      2 -> {
        holder.element = it
      }
      3 -> {
        holder.element = it
      }
      4 -> {
        holder.element = it
      }
      else -> {
        holder.element = it
      }

    }
  }
}
