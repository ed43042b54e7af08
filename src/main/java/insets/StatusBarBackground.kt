package insets

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Paints the band under the status bar (the top [height] of the element) in [color]. */
fun Modifier.statusBarBackground(height: Dp, color: Color): Modifier =
    drawBehind { drawRect(color, size = Size(size.width, height.toPx())) }
