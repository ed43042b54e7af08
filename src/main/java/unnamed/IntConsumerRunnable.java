/*
 * Defers handing a stored int to a stored IntConsumer until the runnable is run.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
    public final byte variant;
    public final int setting;
    public final IntConsumer updateFunc;

    public IntConsumerRunnable(IntConsumer intConsumer, int i, byte b) {
        this.variant = b;
        this.updateFunc = intConsumer;
        this.setting = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IntConsumer intConsumer;
        int i;
        // Both branches pick the same consumer and value, so every variant ends in the same accept
        // call with the constructor's int.
        switch (this.variant) {
            case 0:
                intConsumer = this.updateFunc;
                i = this.setting;
                break;
            default:
                intConsumer = this.updateFunc;
                i = this.setting;
                break;
        }
        intConsumer.accept(i);
    }
}
