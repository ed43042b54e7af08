package pushnotifications.settings;

import app.lists.ListHandler;

import java.util.ArrayList;

/**
 * Passes the captured list to the handler when run. Both $key values make the same call. The list
 * is not copied, so later changes by the poster are visible to the handler.
 */
public final class ListRunnable implements Runnable {
    public final int $key;
    public final ListHandler handler;
    public final ArrayList items;

    public ListRunnable(ListHandler listHandler, ArrayList arrayList, int i) {
        this.$key = i;
        this.handler = listHandler;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        switch (this.$key) {
            case 0:
                this.handler.handle(this.items);
                return;
            default:
                this.handler.handle(this.items);
                return;
        }
    }
}
