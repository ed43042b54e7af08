/*
 * Holds a shared static map, a per-instance map and a default marker value, all used for flag
 * caching.
 */
package unnamed;

import java.util.HashMap;

public final class FlagCache {

    public static final MarkerValue DEFAULT_MARKER = new MarkerValue((byte) 18);

    public static final HashMap SHARED_CACHE = new HashMap();

    public final HashMap cache = new HashMap();
}
