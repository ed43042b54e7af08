/*
 * Runnable that marks a shared AtomicBoolean as true when run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable {
    public final AtomicBoolean flag;
    public final byte kind;

    @Override
    public final void run() {
        // Both branches set the flag to true, so the kind byte does not change the outcome.
        // Running it more than once leaves the flag true.
        switch (this.kind) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }

    public FlagSetterRunnable(AtomicBoolean atomicBoolean, byte b) {
        this.kind = b;
        this.flag = atomicBoolean;
    }
}
