/*
 * Holds two ToggleState singletons, enabled and disabled, created once in the static block and
 * told apart by reference.
 */
package admin.menu;

public final class ToggleState extends ToggleStateBase {
    public static final ToggleState disabled;
    public static final ToggleState enabled;

    static {
        enabled = new ToggleState();
        disabled = new ToggleState();
    }
}
