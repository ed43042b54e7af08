/*
 * Supplies a future that is cancelled at construction; the shared instance is null when
 * ExperimentFlags.cancelledFutureDisabled is set.
 */
package unnamed;

public final class CancelledFuture extends FutureBase {
    public static final CancelledFuture CANCELLED_FUTURE = ExperimentFlags.cancelledFutureDisabled ? null : new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
