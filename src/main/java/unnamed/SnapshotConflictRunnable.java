/*
 * Runs the callback and then always throws SnapshotApplyConflictException, so run never returns
 * normally. Any throwable, whether that exception or one raised by the callback, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class SnapshotConflictRunnable extends SnapshotEntry {

    public final Callback3 callback;

    public SnapshotConflictRunnable(Callback3 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            this.callback.call();
            throw new SnapshotApplyConflictException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
