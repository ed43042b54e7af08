/*
 * Wraps one StateValue, set once, as a StateBase subtype.
 */
package unnamed;

public final class StateHolder extends StateBase {
    public final StateValue state;

    public StateHolder(StateValue state) {
        this.state = state;
    }
}
