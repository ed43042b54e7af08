/*
 * Declares five callbacks: resume with a continuation and value, event, error, transform, activity
 * check.
 */
package unnamed;

public interface AsyncResultHandler {
    Object invokeWith(SuspendContinuation continuation, Object value);

    void onEvent(EventCallback event);

    boolean handleError(Throwable cause);

    Object transform(Object value);

    boolean isActive();
}
