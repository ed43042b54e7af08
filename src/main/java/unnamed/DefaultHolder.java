/*
 * Holds a shared default StateHolder6 and a mutable instance slot.
 */
package unnamed;

public abstract class DefaultHolder {

    public static final StateHolder6 DEFAULT = new StateHolder6(null, null, null, (byte) 7);
    public static StateHolder6 instance;
}
