/*
 * Stores nine values given at construction and, when invoked as a two-argument function, passes
 * them all to LabeledContent.render. The first argument becomes the composer handle for that call,
 * and the stored flags are adjusted before they are passed on.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeFunctionWrapper implements TwoArgFunction {
    public final ContentState state;
    public final String label;
    public final ContentModifier textStyle;
    public final float letterSpacing;
    public final FontSpec fontFamily;
    public final long startOffset;
    public final long endOffset;
    public final ContentLambda shape;
    public final int flags;

    public ComposeFunctionWrapper(ContentState state, String label, ContentModifier textStyle, float letterSpacing, FontSpec fontFamily, long startOffset, long endOffset, ContentLambda shape, int flags) {
        this.state = state;
        this.label = label;
        this.textStyle = textStyle;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // The lowest bit is set before ChangedFlags.update runs; for example, stored flags of 6
        // become 7 first.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        LabeledContent.render(this.state, this.label, this.textStyle, this.letterSpacing, this.fontFamily, this.startOffset, this.endOffset, this.shape, (ComposerHandle)object1, updatedFlags);
        return Unit.INSTANCE;
    }
}
