/*
 * Applies each insets update to the inherited insetsTarget, converting the int type with
 * InsetsTypes.toInsetsType and passing the system insets.
 */
package unnamed;

class PaddingInsetsHandler extends InsetsHandlerBase {
    public PaddingInsetsHandler() {
    }

    @Override
    public void applyInsets(int i, InsetsValue insetsValue) {
        this.insetsTarget.setInsets(InsetsTypes.toInsetsType(i), insetsValue.getSystemInsets());
    }

    public PaddingInsetsHandler(ViewContext viewContext) {
        super(viewContext);
    }
}
