/*
 * Continuation that, when resumed, records the result and re-enters
 * SpringAnimator.animateWithEasing with itself.
 */
package unnamed;

public final class ResultSuspendContinuation extends ps1 {
    public Object result;
    public int resultState;
    public final SpringAnimator animator;

    public ResultSuspendContinuation(SpringAnimator springAnimator, ps1 continuation) {
        super(continuation);
        this.animator = springAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of resultState is set before re-entry. The other arguments passed are null
        // and 0, so the call's progress is carried by this object rather than by them.
        this.resultState |= Integer.MIN_VALUE;
        return this.animator.animateWithEasing(null, 0.0f, null, this);
    }
}
