/*
 * Pairs a SessionHub with a scope created once per holder from the shared defaultContext plus
 * JobHolder, EmptyContext and a NonCancellingContinuation element.
 */
package unnamed;

public final class ScopeHolder {
    public static final ScopeContext defaultContext = new ScopeContext(DispatcherSource.INSTANCE, (byte) 0);
    public final SessionHub hub;
    public final ScopeHandle scope;

    public ScopeHolder(SessionHub sessionHub) {
        this.hub = sessionHub;
        this.scope = AppScope.create(defaultContext.plus(JobHolder.INSTANCE).plus(EmptyContext.INSTANCE).plus(new NonCancellingContinuation(null)));
    }
}
