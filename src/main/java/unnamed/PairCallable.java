/*
 * A callable that returns the pair's first value, wrapped, for variant 0, and the second value for
 * any other variant.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PairCallable implements Callable {
    public final byte variant;
    public final PairSource source;

    public PairCallable(PairSource pair, byte b) {
        this.variant = b;
        this.source = pair;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return new ValueWrapper(this.source.first);
            default:
                return new ValueWrapper(this.source.second);
        }
    }
}
