package unnamed;

public final class ResultContinuation extends CoroutineBase {
    public Object result;
    public int label;
    public final DeepLinkLaunchHandler this$0;

    public ResultContinuation(DeepLinkLaunchHandler handler, CoroutineBase continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadLaunchState(this);
    }
}
