/*
 * Describes a StateNode by four references. createSerializer builds a fresh node from them, and
 * attachSerializer points an existing node at them instead of rebuilding it. equals compares the
 * four by identity and hashCode combines their hash codes, so two factories built from the same
 * four objects are treated as equal. A node can therefore be reused whenever an equal factory
 * replaces an old one.
 */
package unnamed;

final class StateNodeFactory extends ReflectiveDescriptor {
    public final ModifierSpec modifier;
    public final SlotOwner params;
    public final SessionFetchContinuation slot;
    public final ViewportCalculator source;

    public StateNodeFactory(SlotOwner slotOwner, SessionFetchContinuation sessionFetchContinuation, ModifierSpec modifierSpec, ViewportCalculator viewportCalculator) {
        this.params = slotOwner;
        this.slot = sessionFetchContinuation;
        this.modifier = modifierSpec;
        this.source = viewportCalculator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StateNodeFactory) {
            StateNodeFactory stateNodeFactory = (StateNodeFactory) obj;
            if (this.params == stateNodeFactory.params && this.slot == stateNodeFactory.slot && this.modifier == stateNodeFactory.modifier && this.source == stateNodeFactory.source) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equivalent to ((params * 31 + slot) * 31 + modifier) * 31 + source; a null field throws
        // NullPointerException here.
        return this.source.hashCode() + ((this.modifier.hashCode() + ((this.slot.hashCode() + (this.params.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final void attachSerializer(NodeBase nodeBase) {
        StateNode stateNode = (StateNode) nodeBase;
        // Unlinks the node from its old slot owner first, so that owner no longer points at it.
        // The new owner is then linked both ways and given a state matching the node's attached
        // flag.
        stateNode.slotRef.node = null;
        SlotOwner slotOwner = this.params;
        stateNode.slotRef = slotOwner;
        slotOwner.node = stateNode;
        slotOwner.state = stateNode.attached ? SlotState.Attached : SlotState.Detached;
        stateNode.source = this.slot;
        stateNode.modifier = this.modifier;
        stateNode.params = this.source;
    }

    @Override
    public final void collectFields(InspectorData inspectorData) {
    }

    @Override
    public final NodeBase createSerializer() {
        return new StateNode(this.params, this.slot, this.modifier, this.source);
    }
}
