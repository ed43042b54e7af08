/*
 * A lazy value supplier over a StateHolder. Kind 0 returns the process name from the holder's
 * processDetails, and any other kind returns the holder's flow wrapped by Signals.wrap. The
 * provider keeps no result, so each invoke reads the holder again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider2 implements Function0 {

    public final StateHolder owner;
    public final byte kind;

    public ValueProvider2(StateHolder owner, byte kind) {
        super();

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        byte kind = this.kind;
        final StateHolder local = owner;

        switch (kind) {

            case 0: {
                return ((ProcessDetails2) local.processDetails.getValue()).processName;
            }

            default: {
                return Signals.wrap(local.flow);
            }

        }
    }
}
