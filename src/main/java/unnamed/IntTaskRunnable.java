/*
 * A queued task that applies one fixed int to a DrawableHost when run: mode 0 sets the level, mode
 * 1 the alpha, and any other mode the tint.
 */
package unnamed;

public final class IntTaskRunnable implements QueuedTask {
    public final byte mode;
    public final DrawableHost target;
    public final int value;

    public IntTaskRunnable(DrawableHost target, int value, byte mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int val = this.value;
        DrawableHost ref = this.target;
        switch (mode) {
            case 0:
                ref.setLevel(val);
                return;
            case 1:
                ref.setAlpha(val);
                return;
            default:
                ref.setTint(val);
        }
    }
}
