/*
 * Base of the states that AsyncImagePainter moves between; each one supplies the painter to draw,
 * or null for none.
 */
package app.imagepainter;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterState {
    public abstract Painter getPainter();
}
