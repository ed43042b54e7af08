/*
 * Emits Unit to the repository's pending signals on the thread that runs it. Kind 0 emits to both
 * signals, kind 1 only to pendingSecond, and any other kind only to pendingFirst.
 */
package app.session2;

import kotlin.Unit;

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
                Unit unit = Unit.INSTANCE;
                // In kind 0, pendingFirst is signalled before pendingSecond.
                repo.pendingFirst.emit(unit);
                repo.pendingSecond.emit(unit);
                return;
            case 1: 
                repo = owner;
                repo.pendingSecond.emit(Unit.INSTANCE);
                return;
            default: 
                repo = owner;
                repo.pendingFirst.emit(Unit.INSTANCE);
                return;
        }
    }
}
