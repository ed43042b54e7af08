/*
 * Function0 that returns the helper's timeSelectedSubject for kind 0 and dismissedSubject
 * otherwise, reading the field at call time.
 */
package app.session2;

import kotlin.jvm.functions.Function0;

public final class StateGetter implements Function0 {
    public final int kind;
    public final TimePickerHelper owner;

    public StateGetter(TimePickerHelper owner, int kind) {
        this.kind = kind;
		this.owner = owner;
	}

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch(kind) {
            case 0: 
                return owner.timeSelectedSubject;
            default: 
                return owner.dismissedSubject;
        }
    }
}
