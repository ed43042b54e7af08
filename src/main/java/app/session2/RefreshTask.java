package app.session2;

import xc.A_2;

/**
 * Kind 0 emits on both flows. Kind 1 emits only pendingSecond. Any other kind emits only
 * pendingFirst.
 */
public final class RefreshTask implements Runnable {
    public final int kind;
    public final FavoritesRepository owner;

    public RefreshTask(FavoritesRepository owner, int kind) {
        this.kind = kind;
		this.owner = owner;
	}

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
            case 0: 
                FavoritesRepository repo = owner;
                A_2 unit = A_2.a;
                // The emit order is first then second; collectors of both see them in that order.
                repo.pendingFirst.emit(unit);
                repo.pendingSecond.emit(unit);
                return;
            case 1: 
                repo = owner;
                repo.pendingSecond.emit(A_2.a);
                return;
            default: 
                repo = owner;
                repo.pendingFirst.emit(A_2.a);
                return;
        }
    }
}
