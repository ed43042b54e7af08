/*
 * Re-enters owner.a with itself as the continuation, after saving the resumed result and setting
 * the sign bit of label.
 */
package unnamed;

public final class SuspendingCall extends ps1 {
    public Object result;
    public int label;
    public final m27 owner;

    public SuspendingCall(m27 owner, ps1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, 0.0F, this);
    }
}
