/*
 * A stateless shared descriptor that names itself "focusTarget" for inspection and builds a new
 * FocusTarget node on every create call. Its attach step leaves nodes unchanged.
 */
package unnamed;

public final class FocusTargetModifier extends ReflectiveDescriptor {
    public static final FocusTargetModifier INSTANCE = new FocusTargetModifier();

    @Override
    public final void attachSerializer(ModifierNode modifierNode) {
    }

    @Override
    public final void collectFields(InspectorData inspectorData) {
        inspectorData.name = "focusTarget";
    }

    @Override
    public final ModifierNode createSerializer() {
        return new FocusTarget(0, null, 15);
    }

    /**
     * Equality is by identity and the hash is constant, which keeps equals and hashCode
     * consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
