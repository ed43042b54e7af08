/*
 * Holds one process-wide AtomicBoolean, false at class load, that any thread can read and set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GlobalFlags {
   public static final AtomicBoolean flag = new AtomicBoolean(false);
}
