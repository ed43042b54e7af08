/*
 * TodayEvent with no fields, shared through INSTANCE; equality is identity.
 */
package app.home2;

public final class ObjectEvent extends TodayEvent {
    public static final ObjectEvent INSTANCE = new ObjectEvent();
}
