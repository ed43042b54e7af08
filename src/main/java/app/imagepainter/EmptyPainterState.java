/*
 * The single shared state with nothing to draw; its null painter makes AsyncImagePainter draw
 * nothing and report the fallback size.
 */
package app.imagepainter;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainterState extends PainterState {
    public static final EmptyPainterState instance = new EmptyPainterState();

    @Override // app.imagepainter.PainterState
    public Painter getPainter() {
        return null;
    }
}
