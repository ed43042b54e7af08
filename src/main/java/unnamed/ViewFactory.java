/*
 * Builds a ViewAdapter from a context, a string and an AdapterConfig.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory {
    ViewAdapter createAdapter(Context context, String str, AdapterConfig config);
}
