/*
 * Function0 that returns the helper's pendingActivityResults for kind 0 and pendingCallbacks
 * otherwise, read at call time.
 */
package app.session2;

import kotlin.jvm.functions.Function0;

public final class ValueGetter implements Function0 {
    public final int kind;
    public final FacebookLoginHelper owner;

    public ValueGetter(FacebookLoginHelper owner, int kind) {
        this.kind = kind;
		this.owner = owner;
	}

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch(kind) {
            case 0: 
                return owner.pendingActivityResults;
            default: 
                return owner.pendingCallbacks;
        }
    }
}
