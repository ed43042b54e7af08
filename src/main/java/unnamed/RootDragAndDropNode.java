/*
 * Modifier element that always resolves to the drag-and-drop manager's existing root node instead
 * of creating a new one. Equality is by identity, while the hash code follows that root node.
 */
package unnamed;

public final class RootDragAndDropNode extends ReflectiveDescriptor {

    public final DragAndDropManager owner;

    public RootDragAndDropNode(DragAndDropManager dragAndDropManager) {
        this.owner = dragAndDropManager;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final ModifierNode createSerializer() {
        return this.owner.rootNode;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final boolean equals(Object obj) {
        // Only the same instance is equal, even when another element wraps the same owner.
        return obj == this;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final int hashCode() {
        return this.owner.rootNode.hashCode();
    }

    @Override // unnamed.ReflectiveDescriptor
    public final void attachSerializer(ModifierNode modifierNode) {
        // Casts the node but changes nothing on it.
        DropNode node = (DropNode) modifierNode;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final void collectFields(InspectorDetails inspectorInfo) {
        inspectorInfo.name = "RootDragAndDropNode";
    }
}
