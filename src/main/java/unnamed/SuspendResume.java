/*
 * Continuation state for ReminderSource.update. It holds the values that method keeps across
 * suspension points, and when resumed it re-enters update with this same object.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResume extends ContinuationImpl {
    public Holder savedValue;
    public boolean started;
    public Object savedState;
    public int index;
    public Object result;
    public int label;
    public Serializable savedKey;
    public Object savedInput;
    public final ReminderSource owner;

    public SuspendResume(ReminderSource workTagsManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = workTagsManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label before calling update again marks this as a resumed call,
        // while the lower bits still hold the suspension point; the saved result is in place
        // before that call.
        label |= Integer.MIN_VALUE;
        return owner.update(false, this);
    }
}
