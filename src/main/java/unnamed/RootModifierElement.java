/*
 * Element that creates a root modifier node for the owner view, and names itself rootModifier for
 * inspection.
 */
package unnamed;

public final class RootModifierElement extends ReflectiveDescriptor {
   public final OwnerView view;

   public RootModifierElement(OwnerView view) {
      this.view = view;
   }

   @Override
   public final ModifierNodeBase createSerializer() {
      return new RootModifierNode(this.view);
   }

   @Override
   public final void collectFields(InspectorDetails info) {
      info.name = "rootModifier";
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is identity only, while the hash comes from the view. Two elements for the same
      // view share a hash but are never equal.
      return other == this;
   }

   @Override
   public final int hashCode() {
      return this.view.hashCode();
   }
}
