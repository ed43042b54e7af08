/*
 * Holds a single shared AnalyticsState instance, created once at class load.
 */
package admin.menu;

public final class InitialState extends AnalyticsState {
    public static final InitialState INSTANCE;

    static {
        INSTANCE = new InitialState();
    }
}
