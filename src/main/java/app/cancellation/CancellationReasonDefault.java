/*
 * Holds one shared CancellationEvent instance with no state of its own.
 */
package app.cancellation;

public final class CancellationReasonDefault extends CancellationEvent {
    public static final CancellationReasonDefault INSTANCE = new CancellationReasonDefault();
}
