/*
 * Modifier element carrying a SemanticsBlock. createSerializer builds a ChildSemanticsNode holding
 * it, attachSerializer gives it to an existing node and then invalidates that node's semantics,
 * and collectFields exposes it under the name childSemantics.
 */
package unnamed;

public final class ChildSemanticsModifier extends ReflectiveDescriptor { 
    public final SemanticsBlock properties;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Properties are compared by reference, so two modifiers built from equal but distinct
        // blocks are unequal; hashCode stays consistent with this.
        return !(other instanceof ChildSemanticsModifier) ? false : this.properties == ((ChildSemanticsModifier) other).properties;
    }

    @Override
    public int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final NodeBase createSerializer() {
        ChildSemanticsNode serializer;
        serializer = new ChildSemanticsNode();
        serializer.properties = this.properties;
        return serializer;
    }

    @Override
    public final void collectFields(InspectionInfo es) {
        es.name = "childSemantics";
        es.properties.set("properties", this.properties);
    }

    @Override
    public final void attachSerializer(NodeBase dc) {
        // The cast requires dc to be a node made by createSerializer; invalidation happens only
        // after the new properties are stored.
        ChildSemanticsNode serializer = (ChildSemanticsNode)dc;
        serializer.properties = this.properties;
        ManifestFlowBuilder.invalidateSemantics(serializer);
    }

    public ChildSemanticsModifier(SemanticsBlock properties) {
        this.properties = properties;
    }
}
