/*
 * Single shared marker for the state in which nothing has been chosen.
 */
package app.addsession.ui;

public final class NoneSelected extends DateTimeSelection {
    public static final NoneSelected INSTANCE = new NoneSelected();
}
