/*
 * Shared static state: an atomic counter, a volatile FlagsContext instance and a lock object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class LockHolder {
    public static final AtomicInteger counter = new AtomicInteger();
    public static volatile FlagsContext instance;
    public static final Object lock = new Object();
}
