/*
 * Sets the favorite flag for one item through the application's favorites manager, then posts a
 * completion task to the owner's worker handler. Kind 0 treats the id as a plan and posts
 * completion kind 2. Every other kind treats it as a single item and posts kind 1.
 */
package unnamed;

public final class FavoriteUpdateRunnable implements Runnable {
    public final byte kind;
    public final SessionStateHolder owner;
    public final boolean favorited;
    public final String itemId;

    /**
     * Arguments arrive as holder, id, flag, kind, so callers must pass the id before the boolean.
     */
    public FavoriteUpdateRunnable(SessionStateHolder holder, String str, boolean z, byte b) {
        this.kind = b;
        this.owner = holder;
        this.itemId = str;
        this.favorited = z;
    }

    @Override
    public final void run() {
        byte k = this.kind;
        boolean f = this.favorited;
        String id = this.itemId;
        SessionStateHolder mi = this.owner;
        switch (k) {
            case 0: {
                mi.application.getFavoritesManager().setPlanFavorited(id, f);
                mi.workerHandler.post(new FavoriteCompletionRunnable(mi, (byte) 2));
                break;
            }
            default: {
                mi.application.getFavoritesManager().setSingleFavorited(id, f);
                mi.workerHandler.post(new FavoriteCompletionRunnable(mi, (byte) 1));
                break;
            }
        }
    }
}
