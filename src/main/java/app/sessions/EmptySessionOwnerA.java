/*
 * Declares only that it implements AnalyticsIntegration; its body is empty.
 */
package app.sessions;

public final class EmptySessionOwnerA implements AnalyticsIntegration {
}
