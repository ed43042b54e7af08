/*
 * Continuation for a suspending sync on SyncOwner, keeping the latest resumed result and the state
 * label between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncOwner owner;

   public OwnerSuspendContinuation(SyncOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the result, flag the resumption and re-enter the suspending call.
      this.result = result;
      // The sign bit is set on label before sync is re-entered.
      this.label |= Integer.MIN_VALUE;
      // Calls sync with null as its first argument and this object as the continuation, returning
      // whatever sync returns.
      return this.owner.sync(null, this);
   }
}
