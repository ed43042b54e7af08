/*
 * Builds one of four log texts about an event class, chosen by kind, only when invoke() is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EventBusLogMessage implements Function0 {

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to remove " + this.eventClass.getName() + " subscriber.";
            case 1:
                return "Not publishing null message to event class " + this.eventClass.getName();
            case 2:
                // Unlike cases 0 and 1 this concatenates the Class itself, so its toString text
                // appears, such as "class a.B" instead of "a.B".
                return "Not publishing cached event for class: " + this.eventClass + " because events are not allowed to send yet.";
            // Any kind other than 0, 1 or 2 lands here.
            default:
                return StringUtils.withPrefix(this.eventClass, "Publishing cached event for class: ");
        }
    }

    public final byte kind;
    public final Class eventClass;

	public EventBusLogMessage(Class class_, byte kind) {
        this.kind = kind;
		eventClass = class_;
	}
}
