/*
 * Two distinct shared instances, told apart only by reference.
 */
package unnamed;

public final class ToggleState extends ToggleStateBase {
    public static final ToggleState FIRST = new ToggleState();
    public static final ToggleState SECOND = new ToggleState();
}
