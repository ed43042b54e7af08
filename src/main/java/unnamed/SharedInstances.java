/*
 * Holds one SharedState, created when the class initialises and shared through a static field.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedState instance = new SharedState();
}
