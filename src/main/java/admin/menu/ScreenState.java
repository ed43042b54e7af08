/*
 * Holds three distinct AccountEvent singletons, created at class load and told apart only by
 * reference.
 */
package admin.menu;

public final class ScreenState extends AccountEvent {
    public static final ScreenState first;
    public static final ScreenState second;
    public static final ScreenState third;

    static {
        first = new ScreenState();
        second = new ScreenState();
        third = new ScreenState();
    }
}
