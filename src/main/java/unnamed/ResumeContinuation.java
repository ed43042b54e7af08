/*
 * Suspension state for SpringAnimator.animateDecay. When resumed it saves the result, sets the
 * sign bit of stateFlags, and calls animateDecay again with itself as the continuation and null or
 * zero for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
  public final SpringAnimator animator;
  public int stateFlags;
  public Object result;

  public ResumeContinuation(SpringAnimator animator, ContinuationImpl continuation) {
    super(continuation);
    this.animator = animator;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // high bit marks the continuation as resumed
    stateFlags |= Integer.MIN_VALUE;
    return animator.animateDecay(null, 0f, 0f, null, this);
  }
}
