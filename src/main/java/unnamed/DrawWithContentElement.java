/*
 * Modifier element holding one draw function. createSerializer builds a new DrawWithContentNode
 * with it, and attachSerializer puts it into an existing node. Equality and hashing rely on that
 * function alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class DrawWithContentElement extends ReflectiveDescriptor {
    public final Function1 shape;

    public DrawWithContentElement(Function1 unaryFunction) {
        this.shape = unaryFunction;
    }

    @Override
    public final ModifierNode createSerializer() {
        DrawWithContentNode drawWithContentNode = new DrawWithContentNode();
        drawWithContentNode.shape = this.shape;
        return drawWithContentNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawWithContentElement)) {
            return false;
        }
        // Compares by reference, so two elements built from distinct but equivalent lambdas are
        // unequal.
        return this.shape == ((DrawWithContentElement) obj).shape;
    }

    @Override
    public final void collectFields(InspectorInfo inspectorInfo) {
        // Reports the element name, and the draw function under the key onDraw, for inspection.
        inspectorInfo.name = "drawWithContent";
        inspectorInfo.properties.set("onDraw", this.shape);
    }

    @Override
    public final void attachSerializer(ModifierNode modifierNode) {
        ((DrawWithContentNode) modifierNode).shape = this.shape;
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode();
    }
}
