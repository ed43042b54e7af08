/*
 * A background step that saves one favorite flag through the favorites manager and then posts a
 * RefreshTask to the repository's main handler. Kind 0 updates a plan; any other kind updates a
 * single.
 */
package app.session2;

public final class FavoriteTask implements Runnable {
    public final int kind;
    public final FavoritesRepository owner;
    public final String itemKey;
    public final boolean favorited;

    public FavoriteTask(FavoritesRepository owner, String itemKey, boolean favorited, int kind) {
        this.kind = kind;
		this.owner = owner;
		this.itemKey = itemKey;
		this.favorited = favorited;
	}

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
            case 0: 
                FavoritesRepository repository = owner;
                repository.getApplication().getFavoritesManager().setPlanFavorited(itemKey, favorited);
                // RefreshTask kind 1 emits only on pendingSecond once the save has run.
                repository.getMainHandler().post(new RefreshTask(repository, 1));
                return;
            default: 
                repository = owner;
                repository.getApplication().getFavoritesManager().setSingleFavorited(itemKey, favorited);
                // RefreshTask kind 2 falls to that class's default branch, which emits only on
                // pendingFirst.
                repository.getMainHandler().post(new RefreshTask(repository, 2));
                return;
        }
    }
}
