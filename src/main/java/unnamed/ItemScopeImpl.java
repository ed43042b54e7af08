/*
 * An item scope that passes its provider and index straight to its base class.
 */
package unnamed;

public final class ItemScopeImpl extends ItemScopeBase implements ItemScope {
    public ItemScopeImpl(ItemScopeProvider itemScopeProvider, int i) {
        super(itemScopeProvider, i);
    }
}
