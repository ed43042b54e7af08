/*
 * Forwards session execution to a SessionDelegate, passing key, block and continuation unchanged
 * and returning its result. It reports the delegate's format field as its own, reading it on each
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingSession
        implements FormatProvider, SessionApi {
    public final SessionDelegate delegate;

    public DelegatingSession(SessionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object execute(String key, Function1 block, SuspendCallback continuation) {
        return delegate.execute(key, block, continuation);
    }

    @Override
    public final SessionFormat getFormat() {
        return delegate.format;
    }
}
