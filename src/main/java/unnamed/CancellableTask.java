/*
 * Reports the task as cancelled when its stored value is a cancellation marker.
 */
package unnamed;

public abstract class CancellableTask extends AbstractTaskFuture implements TaskFuture {

    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancellationMarker;
    }
}
