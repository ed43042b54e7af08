/*
 * Continuation for TaskHandle.execute: on resume it stores the result, sets the top bit of label
 * and calls execute again with itself, wrapping any non-suspended outcome in c71.
 */
package unnamed;

public final class ResultContinuation4 extends ps1 {
    public int label;
    public final TaskHandle outer;
    public Object result;

    public ResultContinuation4(TaskHandle handle, ps1 continuation) {
        super(continuation);
        this.outer = handle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = TaskHandle.execute(this.outer, this);
        iu1 coroutineSingletons = iu1.COROUTINE_SUSPENDED;
        return outcome == coroutineSingletons ? outcome : new c71(outcome);
    }
}
