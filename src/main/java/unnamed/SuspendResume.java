package unnamed;

import java.io.Serializable;

public final class SuspendResume extends CoroutineBase {
    public Holder savedValue;
    public boolean started;
    public Object savedState;
    public int index;
    public Object result;
    public int label;
    public Serializable savedKey;
    public Object savedInput;
    public final ReminderSource owner;

    public SuspendResume(ReminderSource workTagsManager, CoroutineBase continuation) {
        super(continuation);
        this.owner = workTagsManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label so update treats the call as a resume with this result.
        label |= Integer.MIN_VALUE;
        return owner.update(false, this);
    }
}
