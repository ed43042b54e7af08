/*
 * Binder subclass that holds a ChunkCodec delegate for other code to reach and overrides no
 * transaction handling.
 */
package unnamed;

import android.os.Binder;

public final class BinderWrapper extends Binder {
    public static final int NO_TRANSACTION;

    public final ChunkCodec delegate;

    static {
        NO_TRANSACTION = 0;
    }

    public BinderWrapper(ChunkCodec delegate) {
        this.delegate = delegate;
    }
}
