/*
 * A CounterBase whose atomic counter starts at -1 and whose reset replaces it with a clamped
 * negation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ElapsedCounter extends CounterBase {
    public static final int INITIAL_STATE;
    public final AtomicLong counter = new AtomicLong(-1);

    static {
        INITIAL_STATE = 0;
        new CommandFactory((byte) 3);
    }

    @Override // unnamed.CounterBase
    public final void reset() {
        AtomicLong atomicLong = this.counter;
        // Stores the negated value, floored at zero. The initial -1 becomes 1, while 5 becomes 0.
        atomicLong.set(Math.max(-atomicLong.get(), 0L));
    }
}
