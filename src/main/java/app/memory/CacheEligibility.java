/*
 * Decides from the int that y.i_2.e derives from cache.v whether a cache qualifies: 0 never, 1
 * always, 2 only under two further conditions, and any other value throws.
 */
package app.memory;

import kotlin.NoWhenBranchMatchedException;

public abstract class CacheEligibility {
    public static final t4.c_2 policy = new t4.c_2();

    public static final boolean isEligible(t4.i_2 cache) {
        int type = y.i_2.e(cache.v);
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    // Value 2 passes only when both hold; if either fails the result is false.
                    return cache.t.a == null && cache.r instanceof u4.c_2;
                }

                // Any value other than 0, 1 or 2 raises this exception instead of falling back to
                // a default.
                throw new NoWhenBranchMatchedException();
            }
            return true;
        }

        return false;
    }
}
