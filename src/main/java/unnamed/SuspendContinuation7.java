package unnamed;

public final class SuspendContinuation7 extends CoroutineBase {

    public final SuspendingOperation helper;

    public int label;
    public Object result;

    public SuspendContinuation7(SuspendingOperation helper, CoroutineBase ps) {
        super(ps);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {

        result = invoke;

        // Sets the sign bit of label so execute treats the call as a resumption carrying result.
        label = label | Integer.MIN_VALUE;

        return helper.execute(null, null, this);

    }
}
