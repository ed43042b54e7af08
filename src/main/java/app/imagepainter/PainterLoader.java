/*
 * Size resolver for AsyncImagePainter. load reads the painter's size flow, which onDraw fills with
 * the canvas size, through FlowUtils.first with the given continuation.
 */
package app.imagepainter;

import flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

import image.loading.ResolveSizeContinuation;

import search.SearchStageFlow;

import coil.size.SizeResolver;

public final class PainterLoader implements SizeResolver {
    public final AsyncImagePainter painter;

    public PainterLoader(AsyncImagePainter asyncImagePainter) {
        this.painter = asyncImagePainter;
    }

    @Override // size.SizeResolver
    public Object load(ResolveSizeContinuation continuation) {
        MutableStateFlow stateFlow = this.painter.size;
        return FlowUtils.first(new SearchStageFlow(stateFlow, 7), continuation);
    }
}
