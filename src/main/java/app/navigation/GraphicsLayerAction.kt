/*
 * A single callable whose behaviour is chosen by mode. Modes 0 and 1 copy an Animatable's current
 * value into a graphics layer's alpha, and any other mode writes a Boolean into a DeviceInfo's
 * flag.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import device.DeviceInfo
import kotlin.jvm.functions.Function1

internal class GraphicsLayerAction private constructor(
  private val mode: Int,
  var target: Any?) : Function1<Any?, Unit> {

  /**
   * Mode 2 with a null target makes invoke do nothing until target is assigned a DeviceInfo.
   */
  constructor() : this(2, null)

  constructor(target: Animatable<Float, AnimationVector1D>, mode: Int) : this(mode, target)

  override fun invoke(it: Any?) {
    when (mode) {
        0 -> {
        val anim= (it as GraphicsLayerScope)
        anim.alpha = (target as Animatable<*, *>).value as Float
      }
      1 -> {
        val anim2 = (it as GraphicsLayerScope)
        anim2.alpha = (target as Animatable<Float, AnimationVector1D>).value
      }
      else -> {
          (target as DeviceInfo?)?.flag = it as Boolean
      }
    }
  }

}
