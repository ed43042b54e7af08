/*
 * Declares one callback that hands an Android Context to an implementation.
 */
package app.braze;

import android.content.Context;

public interface ContextInitializer {
    void attach(Context context);
}
