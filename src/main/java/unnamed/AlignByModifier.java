/*
 * Describes an alignBy modifier element holding one AlignmentProvider. createSerializer builds a
 * fresh AlignByNode carrying it, attachSerializer copies it onto an existing node, and describe
 * reports it under the name "alignBy". Equality and hash depend only on the alignment, so two
 * elements with equal providers compare equal.
 */
package unnamed;

public final class AlignByModifier extends ReflectiveDescriptor {

    public final AlignmentProvider alignment;

    public AlignByModifier(AlignmentProvider alignment) {
        this.alignment = alignment;
    }

    @Override // unnamed.ReflectiveDescriptor
    public final UiNode createSerializer() {
        AlignByNode alignByNode = new AlignByNode();
        alignByNode.alignment = this.alignment;
        return alignByNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any object that is not an AlignByModifier becomes null here, so the method
        // returns false.
        AlignByModifier alignByModifier = obj instanceof AlignByModifier ? (AlignByModifier) obj : null;
        if (alignByModifier == null) {
            return false;
        }
        return Equality.areEqual(this.alignment, alignByModifier.alignment);
    }

    @Override // unnamed.ReflectiveDescriptor
    public final void describe(PropertyInfo info) {
        info.name = "alignBy";
        info.value = this.alignment;
    }

    /**
     * The cast throws ClassCastException unless the node passed in is an AlignByNode.
     */
    @Override // unnamed.ReflectiveDescriptor
    public final void attachSerializer(UiNode node) {
        ((AlignByNode) node).alignment = this.alignment;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }
}
