/*
 * Continuation that resumes RetryTaskHolder.execute: it stores the resumed result, sets the top
 * bit of labelState, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {

  public PendingResult continuation;

  public int labelState;

  public Object result;

  public final RetryTaskHolder owner;

  public SuspendContinuation3(RetryTaskHolder owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    labelState |= Integer.MIN_VALUE;
    return owner.execute(this);
  }
}
