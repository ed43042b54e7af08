/*
 * Describes a modifier that attaches a TextContextMenuGesturesNode carrying an
 * onPreShowContextMenu callback. createSerializer builds a new node and attachSerializer only
 * swaps the callback on an existing node. Equality is by callback identity, so an element with the
 * same function instance counts as equal. Inspector info exposes the modifier name and the
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class TextContextMenuModifierElement extends ReflectiveDescriptor {
    public final Function2 callback;

    public TextContextMenuModifierElement(Function2 callback) {
        this.callback = callback;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final ModifierNode createSerializer() {
        return new TextContextMenuGesturesNode(this.callback);
    }

    @Override // unnamed.ReflectiveDescriptor
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextContextMenuModifierElement)) {
            return false;
        }
        Function2 suspendFunction2 = ((TextContextMenuModifierElement) obj).callback;
        // Compares references, not callback contents. Two separately created lambdas with the same
        // body are not equal.
        return this.callback == suspendFunction2;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final void attachSerializer(ModifierNode modifierNode) {
        ((TextContextMenuGesturesNode) modifierNode).callback = this.callback;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final void collectFields(InspectorInfo inspectorInfo) {
        inspectorInfo.name = "TextContextMenuGestures";
        inspectorInfo.properties.set("onPreShowContextMenu", this.callback);
    }

    @Override // unnamed.ReflectiveDescriptor
    public final int hashCode() {
        Function2 suspendFunction2 = this.callback;
        // A null callback hashes to 0. Equal elements share the same callback reference and
        // therefore the same hash.
        return suspendFunction2 != null ? suspendFunction2.hashCode() : 0;
    }
}
