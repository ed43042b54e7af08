/*
 * Groups a session's engine, handler, elapsed time, active flag and own SessionConfig.
 */
package unnamed;

public final class SessionState {

    public SessionEngine engine;
    public SessionHandler handler;
    public long elapsed = 0L;
    public boolean active = false;
    public final SessionConfig config = new SessionConfig();

}
