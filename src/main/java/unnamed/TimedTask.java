/*
 * A task carrying a timestamp. Its id comes from a shared counter and its owner from the
 * subscriber, while execute does nothing.
 */
package unnamed;

public class TimedTask extends BaseTask {
    public final long timestamp;

    public TimedTask(long timestamp, long delay, String type, TaskSubscriber subscriber) {
        super(subscriber.ownerId, TaskIds.counter.incrementAndGet());
        this.timestamp = timestamp;
    }

    @Override
    public final void execute() {
    }
}
