/*
 * Read and write access to a MenuItemModel held by an implementer.
 */
package unnamed;

public interface MenuItemDataHolder {
    public MenuItemModel getItemData();

    public void setItemData(MenuItemModel itemData);
}
