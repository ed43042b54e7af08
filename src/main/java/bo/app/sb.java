/*
 * Function1 bound to a ub receiver under the name defaultSleep; it takes a millisecond count and
 * blocks the current thread for that long.
 */
package bo.app;

import unnamed.BoundFunctionRef;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class sb extends BoundFunctionRef implements Function1 {
    public sb(ub ubInstance) {
        super(1, ubInstance, ub.class, "defaultSleep", "defaultSleep(J)V", 0);
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            long longValue = ((Number) obj).longValue();
            ((ub) this.receiver).getClass();
            // Zero or negative counts return at once, because Thread.sleep throws on a negative
            // value.
            if (longValue > 0) {
                Thread.sleep(longValue);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, InterruptedException included, leaves unchanged and is not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown without a checked
        // declaration.
        throw (T) thrown;
    }
}
