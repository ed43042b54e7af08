/*
 * Applies insets by converting the inset type and the compat insets to their platform forms and
 * handing both to builder.
 */
package unnamed;

public class InsetsViewApplier extends InsetsViewBase {
    public InsetsViewApplier() {}

    @Override
    public void setInsets(int type, WindowInsetsCompat insets) {
        builder.setInsets(InsetsConverter.toPlatformType(type), insets.toPlatformInsets());
    }

    public InsetsViewApplier(ViewContext viewContext) {
        super(viewContext);
    }
}
