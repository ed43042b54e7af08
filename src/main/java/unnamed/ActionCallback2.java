/*
 * Callback contract for a single action that takes no input and returns nothing.
 */
package unnamed;

public interface ActionCallback2 {
    void run();
}
