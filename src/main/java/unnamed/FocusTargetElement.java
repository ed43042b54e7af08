/*
 * Stateless singleton element that creates a fresh FocusTargetingNode each time and leaves
 * existing nodes unchanged on update.
 */
package unnamed;

final class FocusTargetElement extends ReflectiveDescriptor {
    public static final FocusTargetElement INSTANCE = new FocusTargetElement();

    public FocusTargetElement() {
    }

    @Override // unnamed.ReflectiveDescriptor
    public ModifierNode createSerializer() {
        return new FocusTargetingNode();
    }

    @Override // unnamed.ReflectiveDescriptor
    public void attachSerializer(ModifierNode node) {
        // The cast is the only work, so passing a node of another type throws ClassCastException.
        FocusTargetingNode focusNode = (FocusTargetingNode) node;
    }

    @Override // unnamed.ReflectiveDescriptor
    public boolean equals(Object obj) {
        // Only the same instance counts as equal, consistent with the constant hash code.
        return obj == this;
    }

    public int hashCode() {
        return -659549572;
    }

    @Override // unnamed.ReflectiveDescriptor
    public void collectFields(InspectionData properties) {
        properties.name = "FocusTargetProperties";
    }
}
