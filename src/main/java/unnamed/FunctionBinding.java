/*
 * Describes a node element that carries one function. `createSerializer` makes a node holding that
 * function, and `attachSerializer` updates an existing node when the function instance differs. It
 * reapplies the new function to the node's current value and refreshes the node only when the
 * result changes. Two bindings are equal only if they hold the very same function object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionBinding extends ReflectiveDescriptor {
    public final Function1 transform;

    public FunctionBinding(Function1 unaryFunction) {
        this.transform = unaryFunction;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final ModifierNode createSerializer() {
        ModifierNodeImpl node = new ModifierNodeImpl(NodeDefaults.initial);
        node.transform = this.transform;
        return node;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final void attachSerializer(ModifierNode modifierNode) {
        ModifierNodeImpl node = (ModifierNodeImpl) modifierNode;
        Function1 current = node.transform;
        Function1 transform = this.transform;
        // Reference comparison, so an equal but new function instance still counts as a change and
        // triggers recomputation.
        if (current != transform) {
            node.transform = transform;
            LayoutState value = node.value;
            // With no current value on the node only the function is swapped and nothing is
            // recomputed.
            if (value != null) {
                Result3 result = (Result3) transform.invoke(value);
                // Refreshing only on a changed result avoids needless refreshes when a new
                // function produces the same output.
                if (!Intrinsics.areEqual(result, node.cached)) {
                    node.cached = result;
                    node.refresh();
                }
            }
        }
    }

    @Override // unnamed.ReflectiveDescriptor
    public final void collectFields(FieldCollector collector) {
    }

    @Override
    public final boolean equals(Object object) {
        // Identity of the function decides equality, which fits `hashCode` because identical
        // functions share a hash code.
        return this == object || (object instanceof FunctionBinding && this.transform == ((FunctionBinding)object).transform);
    }

    @Override
    public final int hashCode() {
        return this.transform.hashCode();
    }

}
