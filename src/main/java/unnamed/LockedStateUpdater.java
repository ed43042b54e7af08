/*
 * Writes a long into the source's state holder and then calls the holder's change callback. Both
 * steps run under one private lock, so calls to updateState from different threads cannot
 * interleave an assignment with another call's notification.
 */
package unnamed;

public final class LockedStateUpdater {
    public final StateSource source;
    public final Page listener;
    public final Object lock;

    public LockedStateUpdater(StateSource stateSource, Page page) {
        this.source = stateSource;
        this.listener = page;
        this.lock = new Object();
    }

    public final void updateState(long value) {
        synchronized (this.lock) {
            StateHolder stateHolder = (StateHolder) this.source.stateHolder;
            stateHolder.value = value;
            stateHolder.onValueChanged(value);
        }
    }
}
