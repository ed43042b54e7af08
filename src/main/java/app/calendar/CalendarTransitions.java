/*
 * Builds two shared ComposableLambda constants once, at class initialization. They wrap the
 * contentSlot and listSlot singletons of ContentSlotLambda, each under its own fixed integer key.
 */
package app.calendar;

public abstract class CalendarTransitions {

    public static final app.compose.ComposableLambda contentTransition;
    public static final app.compose.ComposableLambda listTransition;

    static {
        ContentSlotLambda contentSlot = ContentSlotLambda.contentSlot;
        contentTransition = new app.compose.ComposableLambda(contentSlot, false, 1627235712);
        ContentSlotLambda listSlot = ContentSlotLambda.listSlot;
        listTransition = new app.compose.ComposableLambda(listSlot, false, -1493499833);
    }

}
