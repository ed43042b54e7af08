/*
 * Continuation object for ReminderSource.handleSuspend: on resume it stores the result, sets the
 * top bit of label and calls handleSuspend again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation3 {

    public Object result;

    public int label;

    public ReminderSource cachedState;

    public int cachedIndex;

    public final ReminderSource delegate;

    public SuspendContinuation5(ReminderSource reminderSource, Continuation3 continuation) {
        super(continuation);
        this.delegate = reminderSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.delegate.handleSuspend(this);
    }
}
