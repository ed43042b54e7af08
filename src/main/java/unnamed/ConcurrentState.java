/*
 * Holds an initialization flag that starts false and a counter that starts at zero, both atomic so
 * threads can update them without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrentState {
  public static final CommandFactory Companion = new CommandFactory((byte) 0);
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  public final AtomicInteger refCount = new AtomicInteger(0);
}
