/*
 * One shared WeakHashMap, whose entries disappear once their keys are otherwise unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final WeakHashMap cache = new WeakHashMap();
}
