/*
 * Continuation for a suspending SleepSyncer.sync that, besides the result and label, holds slots
 * for a syncer and a plan kept across a suspension.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.Plan;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanSuspendContinuation extends ContinuationImpl {
   /**
    * Neither savedSyncer nor savedPlan is assigned in this class.
    */
   public SleepSyncer savedSyncer;
   public Plan savedPlan;
   public Object result;
   public int label;
   public final SleepSyncer syncer;

   public PlanSuspendContinuation(SleepSyncer syncer, ContinuationImpl completion) {
      super(completion);
      this.syncer = syncer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the result, flag the resumption and re-enter the suspending call.
      this.result = result;
      // The sign bit is set on label before sync is re-entered.
      this.label |= Integer.MIN_VALUE;
      // Calls sync with null as its first argument and this object as the continuation, returning
      // whatever sync returns.
      return this.syncer.sync(null, this);
   }
}
