/*
 * Two mutable boolean flags, both false initially, tied to a fixed state source.
 */
package unnamed;

public final class StateFlags {
    public boolean isReady;
    public boolean isCompleted;
    public final StateSource source;

    public StateFlags(StateSource source) {
        this.source = source;
    }
}
