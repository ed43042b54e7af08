/*
 * One static, mutable HashSet shared across the whole class loader.
 */
package unnamed;

import java.util.HashSet;

public final class SharedSets {
    public static final HashSet sharedSet = new HashSet<>();
}
