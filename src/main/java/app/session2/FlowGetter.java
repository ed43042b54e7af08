/*
 * Function0 that returns the repository's pendingFirst for kind 0 and pendingSecond for any other
 * kind, reading the field at call time.
 */
package app.session2;

import kotlin.jvm.functions.Function0;

public final class FlowGetter implements Function0 {
    public final int kind;
    public final FavoritesRepository owner;

    public FlowGetter(FavoritesRepository owner, int kind) {
        this.kind = kind;
		this.owner = owner;
	}

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch(kind) {
            case 0: 
                return owner.pendingFirst;
            default: 
                return owner.pendingSecond;
        }
    }
}
