/*
 * Forwards the first m() call's throwable to its ActionHandler and ignores every later call, using
 * an atomic compare-and-swap on an int field through Unsafe.
 */
package unnamed;

public final class SingleShotHandler extends hy4 {
    /**
     * Field offset of _invoked$volatile, resolved once at class load; a lookup failure is rethrown
     * as is and fails class initialisation.
     */
    public static final long invokedOffset;
    public final ActionHandler callback;
    private volatile int _invoked$volatile;

    static {
        try {
            invokedOffset = UnsafeAccess.unsafe.objectFieldOffset(SingleShotHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public SingleShotHandler(ActionHandler callback) {
        this.callback = callback;
    }

    @Override
    public final boolean l() {
        return true;
    }

    /**
     * The flag is set before the callback runs and is never reset, so a callback that throws is
     * not retried.
     */
    @Override
    public final void m(Throwable th) {
        // Only the first call gets through to the callback.
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.callback.invoke(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
