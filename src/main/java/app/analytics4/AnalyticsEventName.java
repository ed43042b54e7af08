/*
 * Abstract base that keeps an event's name in one final public field, set once by the constructor.
 */
package app.analytics4;

public abstract class AnalyticsEventName {
    public final String name;
    
    public AnalyticsEventName(final String name) {
        this.name = name;
    }
}
