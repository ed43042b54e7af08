/*
 * Insets applier with an applyTo that does nothing; constructing it with a ViewContext also
 * refreshes that context's impl.
 */
package unnamed;

public class ScrollableRecyclerBase extends InsetsViewApplier {
   @Override
   public void applyTo(ViewContext viewContext) {
   }

   public ScrollableRecyclerBase() {
   }

   @Override
   public void setInsets(int typeMask, WindowInsetsCompat insets) {
      super.setInsets(typeMask, insets);
   }

   public ScrollableRecyclerBase(ViewContext viewContext) {
      super(viewContext);
      viewContext.impl.refresh();
   }
}
