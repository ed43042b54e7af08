/*
 * Holds one session's observable state as four mutable state objects plus a plain session
 * reference; status starts at the default status, flags at Empty, and input and packages come from
 * the constructor.
 */
package unnamed;

import java.util.List;

public final class SessionState2 {
    public final ParcelableMutableState status = StateFactory.mutableStateOf(DefaultSessionStatus.INSTANCE);
    public final ParcelableMutableState flags;
    public final ParcelableMutableState input;
    public final ParcelableMutableState packages;
    public Session session;

    public SessionState2(SessionInput input, List list) {
        this.packages = StateFactory.mutableStateOf(list);
        this.input = StateFactory.mutableStateOf(input);
        this.flags = StateFactory.mutableStateOf(Empty.INSTANCE);
    }
}
