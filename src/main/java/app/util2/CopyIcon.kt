package app.util2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var copyIcon: ImageVector? = null

/**
 * The copy icon of the admin menu's identifier rows, built once: two overlapping sheets drawn as
 * plain outlines (a placeholder for the original art). The caller tints it.
 */
fun copyIconPainter(): ImageVector =
    copyIcon ?: ImageVector.Builder(
        name = "Copy",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
        // back sheet: an L-shaped outline 2 units wide
        moveTo(4f, 2f)
        lineTo(16f, 2f)
        lineTo(16f, 4f)
        lineTo(6f, 4f)
        lineTo(6f, 16f)
        lineTo(4f, 16f)
        close()
        // front sheet: a rectangle ring from (8,6) to (20,22)
        moveTo(8f, 6f)
        lineTo(20f, 6f)
        lineTo(20f, 22f)
        lineTo(8f, 22f)
        close()
        moveTo(10f, 8f)
        lineTo(10f, 20f)
        lineTo(18f, 20f)
        lineTo(18f, 8f)
        close()
    }.build().also { copyIcon = it }
