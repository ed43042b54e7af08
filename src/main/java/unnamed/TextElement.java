/*
 * An immutable set of text parameters that creates and updates a TextNode. create copies every
 * field into a new node. update compares each field with the node, copies the ones that changed,
 * resets the node's layout cache when the text or a layout input changed, and invalidates
 * semantics, measure and draw only on an attached node. equals and hashCode cover all nine fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextElement extends ReflectiveDescriptor
{
    public final String text;
    public final TextStyleSpec style;
    public final FontResolver fontResolver;
    public final OverflowSpec overflow;
    public final int breakMode;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ColorSource color;
    
    public TextElement(final String text, final TextStyleSpec style, final FontResolver fontResolver, final OverflowSpec overflow, final int breakMode, final boolean softWrap, final int maxLines, final int minLines, final ColorSource color) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.breakMode = breakMode;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.color = color;
    }
    
    @Override
    public final ElementNode create() {
        final TextNode textNode = new TextNode();
        textNode.text = this.text;
        textNode.style = this.style;
        textNode.fontResolver = this.fontResolver;
        textNode.overflow = this.overflow;
        textNode.breakMode = this.breakMode;
        textNode.softWrap = this.softWrap;
        textNode.maxLines = this.maxLines;
        textNode.minLines = this.minLines;
        textNode.color = this.color;
        return textNode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TextElement) {
                final TextElement textElement = (TextElement)o;
                // Color may be null on either side; Intrinsics.areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(this.color, textElement.color)) {
                    if (Intrinsics.areEqual(this.text, textElement.text) && Intrinsics.areEqual(this.style, textElement.style) && Intrinsics.areEqual(this.fontResolver, textElement.fontResolver) && Intrinsics.areEqual(this.overflow, textElement.overflow) && this.breakMode == textElement.breakMode && this.softWrap == textElement.softWrap && this.maxLines == textElement.maxLines && this.minLines == textElement.minLines) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final void describe(final PropertyInspector propertyInspector) {
    }
    
    @Override
    public final void update(final ElementNode elementNode) {
        final TextNode textNode = (TextNode)elementNode;
        // The node's old values are read before being overwritten, because every change flag
        // depends on them.
        final ColorSource previousColor = textNode.color;
        final ColorSource color = this.color;
        final boolean sameColor = Intrinsics.areEqual(color, previousColor);
        textNode.color = color;
        boolean layoutChanged = true;
        final TextStyleSpec style = this.style;
        boolean drawChanged;
        // A color change always counts as a draw change. Otherwise a new style counts only if its
        // span style draws differently, and the same style reference skips the comparison.
        if (sameColor) {
            final TextStyleSpec previousStyle = textNode.style;
            if (style != previousStyle) {
                drawChanged = !style.spanStyle.drawsSameAs(previousStyle.spanStyle);
            }
            else {
                drawChanged = false;
            }
        }
        else {
            drawChanged = true;
        }
        final String previousText = textNode.text;
        final String text = this.text;
        boolean textChanged;
        if (Intrinsics.areEqual(previousText, text)) {
            textChanged = false;
        }
        else {
            textNode.text = text;
            // New text drops any text substitution held for the old text.
            textNode.textSubstitution = null;
            textChanged = true;
        }
        // The node's old style is compared with the new one before it is replaced.
        boolean otherLayoutChanged = !textNode.style.layoutMatches(style);
        textNode.style = style;
        if (textNode.minLines != this.minLines) {
            textNode.minLines = this.minLines;
            otherLayoutChanged = true;
        }
        if (textNode.maxLines != this.maxLines) {
            textNode.maxLines = this.maxLines;
            otherLayoutChanged = true;
        }
        if (textNode.softWrap != this.softWrap) {
            textNode.softWrap = this.softWrap;
            otherLayoutChanged = true;
        }
        if (!Intrinsics.areEqual(textNode.fontResolver, this.fontResolver)) {
            textNode.fontResolver = this.fontResolver;
            otherLayoutChanged = true;
        }
        if (!Intrinsics.areEqual(textNode.overflow, this.overflow)) {
            textNode.overflow = this.overflow;
            otherLayoutChanged = true;
        }
        // A breakMode change alone sets layoutChanged to true. Otherwise it follows the other
        // checks, so a change only from maxLines 2 to 3 still yields true.
        if (textNode.breakMode == this.breakMode) {
            layoutChanged = otherLayoutChanged;
        }
        else {
            textNode.breakMode = this.breakMode;
        }
        if (textChanged || layoutChanged) {
            // reset the cached layout to the node's current arguments
            final LayoutCache layoutCache = textNode.getLayoutCache();
            final String nodeText = textNode.text;
            final TextStyleSpec nodeStyle = textNode.style;
            final FontResolver nodeFontResolver = textNode.fontResolver;
            final OverflowSpec nodeOverflow = textNode.overflow;
            final int nodeBreakMode = textNode.breakMode;
            final boolean nodeSoftWrap = textNode.softWrap;
            final int nodeMaxLines = textNode.maxLines;
            final int nodeMinLines = textNode.minLines;
            layoutCache.text = nodeText;
            layoutCache.style = nodeStyle;
            layoutCache.fontResolver = nodeFontResolver;
            layoutCache.overflow = nodeOverflow;
            layoutCache.breakMode = nodeBreakMode;
            layoutCache.softWrap = nodeSoftWrap;
            layoutCache.maxLines = nodeMaxLines;
            layoutCache.minLines = nodeMinLines;
            // Older flag bits shift up by two and the low two bits become binary 10.
            layoutCache.flags = layoutCache.flags << 2 | 2L;
            // The cached paragraph, intrinsics, sizes, constraints and hasLayout are all reset, so
            // no earlier layout result survives.
            layoutCache.paragraph = null;
            layoutCache.intrinsics = null;
            layoutCache.layoutDirection = null;
            layoutCache.lastWidth = -1;
            layoutCache.lastHeight = -1;
            layoutCache.didOverflow = false;
            layoutCache.prevConstraints = ConstraintsUtil.create(0, 0, 0, 0);
            layoutCache.layoutSize = 0L;
            layoutCache.hasLayout = false;
        }
        // A detached node only keeps the new values; no invalidation happens.
        if (textNode.attached) {
            // && binds tighter than ||, so semantics are invalidated on a text change, or on a
            // draw change only while colorState is non-null.
            if (textChanged || drawChanged && textNode.colorState != null) {
                SemanticsInvalidator.invalidate(textNode);
            }
            if (textChanged || layoutChanged) {
                MeasureInvalidator.invalidate(textNode);
                DrawInvalidator.invalidate(textNode);
            }
            if (drawChanged) {
                DrawInvalidator.invalidate(textNode);
            }
        }
    }
    
    @Override
    public final int hashCode() {
        // text, style, fontResolver and overflow must be non-null here; only color is allowed to
        // be null and then adds 0.
        final int n = this.text.hashCode() * 31;
        final int n2 = HashCodeUtils.hashObject(this.style, n, 31);
        final int n3 = HashCodeUtils.hashValue((this.fontResolver.hashCode() + n2) * 31, 31, this.overflow.value);
        final int n4 = ((HashFunctions.hashBoolean(HashCodeUtils.hashInt(this.breakMode, n3, 31), 31, this.softWrap) + this.maxLines) * 31 + this.minLines) * 31;
        final ColorSource color = this.color;
        return n4 + (color != null ? color.hashCode() : 0);
    }
}
