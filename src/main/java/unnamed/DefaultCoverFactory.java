/*
 * Stateless singleton supplying layout modifiers: first-line alignment, a weight of 1.0 with its
 * flag set, a marker element, and alignment computed by a caller's block.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DefaultCoverFactory implements CoverFactory {
    public static final DefaultCoverFactory INSTANCE = new DefaultCoverFactory();

    @Override
    public Modifier alignedToLine() {
        LineAlignment line = AlignmentLines.FIRST;
        return new AlignByModifier(line);
    }

    @Override
    public Modifier weighted(Modifier modifier) {
        // weighted and marked append to the given modifier, so its earlier elements keep their
        // order.
        return modifier.then(new WeightElement(1.0f, true));
    }

    @Override
    public Modifier marked(Modifier modifier) {
        return modifier.then(new MarkerElement());
    }

    @Override
    public Modifier alignedBy(Lambda1 block) {
        return new AlignByBlockElement(new AlignByBlock(block));
    }
}
