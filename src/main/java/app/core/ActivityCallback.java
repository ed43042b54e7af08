/*
 * Function0 callback that asks the MainActivity's view model to reload its state and then returns
 * Unit.
 */
package app.core;

import com.dalnolix.geonosis.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        // Kind 0 and every other kind take the same reload path, so the kind stored at
        // construction does not change what happens.
        switch (kind) {
            case 0:
                int state = MainActivity.DEFAULT_VALUE;
                mainActivity.getViewModel().reloadState();
                break;
            default:
                int defaultState = MainActivity.DEFAULT_VALUE;
                mainActivity.getViewModel().reloadState();
                break;
        }
        // Function0 must return an Object, so Unit.INSTANCE is returned; the reload's outcome is
        // not passed back.
        return unit;
    }
}
