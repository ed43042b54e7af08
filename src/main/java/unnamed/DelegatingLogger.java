/*
 * Forwards a, b and c to whatever tab the reference holds at the moment of the call; DEFAULT
 * starts out delegating to uab.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * A logger that forwards every call to a delegate held in an atomic reference.
 */
public final class DelegatingLogger extends tab {

    public static final DelegatingLogger DEFAULT = new DelegatingLogger(uab.a);

    /**
     * The reference is read again on every call, so storing a different delegate here redirects
     * all later calls without replacing this logger.
     */
    public final AtomicReference delegate;

    public DelegatingLogger(uab defaultDelegate) {
        delegate = new AtomicReference<>(defaultDelegate);
    }

    @Override
    public final void a(String string, Level level, boolean allowLineWrapping) {
        ((tab) delegate.get()).a(string, level, allowLineWrapping);
    }

    @Override
    public final cbb b() {
        return ((tab) delegate.get()).b();
    }

    @Override
    public final koa c() {
        return ((tab) delegate.get()).c();
    }

}
