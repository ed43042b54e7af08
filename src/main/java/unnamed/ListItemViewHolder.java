/*
 * Keeps a ListItemBinding and passes its root view to the superclass constructor.
 */
package unnamed;

public final class ListItemViewHolder extends androidx.recyclerview.widget.g {
    public final ListItemBinding binding;

    public ListItemViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.root);
        this.binding = listItemBinding;
    }
}
