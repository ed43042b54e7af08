/*
 * Modifier element for focusable content whose identity depends only on its interaction source.
 * equals and hashCode use that one field, createSerializer builds a FocusableModifierNode from it,
 * and attachSerializer pushes it into an existing node instead of creating a new one.
 * collectFields reports it under the name focusable with enabled fixed to true.
 */
package unnamed;

final class FocusableElement extends ReflectiveDescriptor {
    public final SharedFlowEmitter interactionSource;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusableElement)) {
            return false;
        } else {
            other = (FocusableElement) other;
            // Only the interaction source is compared; no other state affects equality.
            if (!RuntimeChecks.areEqual(this.interactionSource, ((FocusableElement) other).interactionSource)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        SharedFlowEmitter source = this.interactionSource;
        int hash;
        // A null source hashes to 0.
        if (source != null) {
            hash = source.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public final ModifierNode createSerializer() {
        return new FocusableModifierNode(this.interactionSource, null, 6);
    }

    @Override
    public final void attachSerializer(ModifierNode node) {
        ((FocusableModifierNode) node).updateInteractionSource(this.interactionSource);
    }

    @Override
    public final void collectFields(InspectionInfo info) {
        info.name = "focusable";
        PropertyMap properties = info.properties;
        properties.put("enabled", Boolean.TRUE);
        properties.put("interactionSource", this.interactionSource);
    }

    public FocusableElement(SharedFlowEmitter interactionSource) {
        super();
        this.interactionSource = interactionSource;
    }
}
