/*
 * Declares a single no-argument run callback plus one shared Checks constant.
 */
package unnamed;

public interface ActionCallback {
    Checks defaultInstance = new Checks((byte) 15);

    void run();
}
