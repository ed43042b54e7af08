package app.imagepainter;

import paint.ImagePainter;

/**
 * One load state; its painter may be null when there is nothing to draw.
 */
public abstract class PainterState {
    public abstract ImagePainter getPainter();
}
