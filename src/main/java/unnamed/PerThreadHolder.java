package unnamed;

public abstract class PerThreadHolder {
    /**
     * Each thread sees only its own dispatcher, so a dispatcher made here is never handed to
     * another thread.
     */
    public static final ThreadLocal<AbstractTaskDispatcher> threadLocalNotifier = new ThreadLocal<>();

    // Returns the dispatcher bound to the calling thread, creating it on first use.
    public static AbstractTaskDispatcher getCurrent() {
        ThreadLocal<AbstractTaskDispatcher> threadLocal = threadLocalNotifier;
        AbstractTaskDispatcher abstractTaskDispatcher = threadLocal.get();
        if (abstractTaskDispatcher == null) {
            abstractTaskDispatcher = new ThreadLogger(Thread.currentThread());
            threadLocal.set(abstractTaskDispatcher);
        }
        return abstractTaskDispatcher;
    }
}
