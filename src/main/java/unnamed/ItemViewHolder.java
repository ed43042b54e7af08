/*
 * Keeps a session cell binding and passes its root view to the superclass constructor.
 */
package unnamed;

public final class ItemViewHolder extends androidx.recyclerview.widget.g {

    public final AlvoLorSessionCellBinding binding;

    public ItemViewHolder(AlvoLorSessionCellBinding alvoLorSessionCellBinding) {
        super(alvoLorSessionCellBinding.root);
        this.binding = alvoLorSessionCellBinding;
    }
}
