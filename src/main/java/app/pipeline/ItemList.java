/*
 * Wraps an ArrayList of untyped items; the list passed in is stored as it is, not copied.
 */
package app.pipeline;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    public ItemList(ArrayList arrayList) {
        this.items = arrayList;
    }
}
