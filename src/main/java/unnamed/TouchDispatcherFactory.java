/*
 * Each invoke builds a new TouchDispatcher for the activity held since construction, so a lazy
 * that calls it once keeps a single dispatcher.
 */
package unnamed;

import com.dalnolix.geonosis.MainActivity;

import kotlin.jvm.functions.Function0;

/** Builds MainActivity's TouchDispatcher when its lazy is first read. */
public final class TouchDispatcherFactory implements Function0<TouchDispatcher> {
    public final MainActivity activity;

    public TouchDispatcherFactory(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public final TouchDispatcher invoke() {
        return new TouchDispatcher(activity);
    }
}
