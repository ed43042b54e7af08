/*
 * Builds a PreferencesMigration for a context and name, and attaches an observer and a
 * continuation built the same way on both paths. Passing the shared registry set itself selects a
 * constructor that takes no explicit set and a trailing 4. Any other set is passed through
 * directly. getClass() rejects a null argument.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ProviderFactory {
    public static final LinkedHashSet registry = new LinkedHashSet();

    public static final PreferencesMigration create(Context context, String str, Set set) {
        context.getClass();
        str.getClass();
        set.getClass();
        if (set == registry) {
            return new PreferencesMigration(context, str, new SurveyObserver(set, null, (byte) 10), new FilterSectionsContinuation(3, null, (byte) 6), 4);
        }
        return new PreferencesMigration(context, str, set, new SurveyObserver(set, null, (byte) 10), new FilterSectionsContinuation(3, null, (byte) 6));
    }
}
