/*
 * Wraps a SharedStorage built from the given context, which must be non-null.
 */
package bo.app;

import android.content.Context;

import unnamed.SharedStorage;

public final class s8 {
    public final SharedStorage a;

    public s8(Context context) {
        context.getClass();
        this.a = new SharedStorage(context);
    }
}
