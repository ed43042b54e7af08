/*
 * Holds one static, insertion-ordered map shared by the whole process.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ResultCache {
    public static final LinkedHashMap entries = new LinkedHashMap<>();
}
