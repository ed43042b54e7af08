package pushnotifications.settings;

import io.reactivex.rxjava3.core.SingleObserver;

import java.util.List;

/**
 * Passes the captured list to the handler (the screen's list observer) when run. Both $key values make the same call. The list
 * is not copied, so later changes by the poster are visible to the handler.
 */
public final class ListRunnable implements Runnable {
    public final int $key;
    public final SingleObserver handler;
    public final List items;

    public ListRunnable(SingleObserver listHandler, List arrayList, int i) {
        this.$key = i;
        this.handler = listHandler;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        switch (this.$key) {
            case 0:
                this.handler.onSuccess(this.items);
                return;
            default:
                this.handler.onSuccess(this.items);
                return;
        }
    }
}
