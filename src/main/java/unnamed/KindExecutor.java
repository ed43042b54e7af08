/*
 * Executor that routes each runnable according to kind: 0 and 1 pass a field of the target to
 * TimeUtils.postOrRun, while 2, 3 and every other value call the target's postTask.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class KindExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public KindExecutor(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // The target must be of the type its kind casts to, or execute throws ClassCastException;
        // any kind above 3 or below 0 is treated as a SessionBackend.
        switch (this.kind) {
            case 0:
                TimeUtils.postOrRun(((HandlerOwner) this.target).handler, runnable);
                return;
            case 1:
                TimeUtils.postOrRun(((androidx.media3.session.d) this.target).d, runnable);
                return;
            case 2:
                ((MediaSessionHolder) this.target).postTask(runnable);
                return;
            case 3:
                ((ControllerBackend) this.target).postTask(runnable);
                return;
            default:
                ((SessionBackend) this.target).postTask(runnable);
                return;
        }
    }
}
